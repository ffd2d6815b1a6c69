/*
 * Bare RelativeLayout container whose two-argument constructor, the one layout inflation calls,
 * adds no behaviour of its own.
 */
package com.github.tvbox.osc.view.home.n11;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class No11View extends RelativeLayout {

    public No11View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
