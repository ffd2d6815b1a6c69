/*
 * Passes rwmImage1 and "rwm1" to JiuZmRwmCallback; rwmImage1 is read at construction, so it must
 * already exist.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.VIPLableActivity;

/**
 * The rwm1 image of the category screen.
 */
public class VipLableSecondRwmCallback extends JiuZmRwmCallback {

    public VipLableSecondRwmCallback(VIPLableActivity activity) {
        super(activity.rwmImage1, "rwm1");
    }
}
