/*
 * Passes rwmImage and "rwm" to JiuZmRwmCallback; rwmImage is read at construction, so it must
 * already exist.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.VIPLableActivity;

/**
 * The rwm image of the category screen.
 */
public class VipLableFirstRwmCallback extends JiuZmRwmCallback {

    public VipLableFirstRwmCallback(VIPLableActivity activity) {
        super(activity.rwmImage, "rwm");
    }
}
