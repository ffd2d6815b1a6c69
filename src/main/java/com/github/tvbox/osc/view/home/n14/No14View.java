/*
 * Offers only the (Context, AttributeSet) constructor, the one used when inflating from layout
 * XML.
 */
package com.github.tvbox.osc.view.home.n14;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Adds nothing to RelativeLayout, like No11View.
 */
public class No14View extends RelativeLayout {

    public No14View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
