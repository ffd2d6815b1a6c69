/*
 * Shows the rwm1 image on LableActivity's rwmImage1, reusing JiuZmRwmCallback's loading.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.LableActivity;

/**
 * The rwm1 image of the category screen.
 */
public class LableSecondRwmCallback extends JiuZmRwmCallback {

    public LableSecondRwmCallback(LableActivity activity) {
        super(activity.rwmImage1, "rwm1");
    }
}
