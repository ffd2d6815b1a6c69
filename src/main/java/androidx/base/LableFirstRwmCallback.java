/*
 * Shows the rwm image on LableActivity's rwmImage, reusing JiuZmRwmCallback's loading.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.LableActivity;

/**
 * The rwm image of the category screen.
 */
public class LableFirstRwmCallback extends JiuZmRwmCallback {

    public LableFirstRwmCallback(LableActivity activity) {
        super(activity.rwmImage, "rwm");
    }
}
