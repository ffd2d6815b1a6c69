/*
 * Offers only the (Context, AttributeSet) constructor, the one used when inflating from layout
 * XML.
 */
package com.github.tvbox.osc.view.home.n13;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Adds nothing to RelativeLayout, like No11View.
 */
public class No13View extends RelativeLayout {

    public No13View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
