/*
 * Bare RelativeLayout container with only the two-argument constructor that layout inflation
 * calls.
 */
package com.github.tvbox.osc.view.home.n12;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class No12View extends RelativeLayout {

    public No12View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
