/*
 * Stacks all children on top of each other at the center of the layout. onMeasure first sizes this
 * view and then measures each child with the parent's own specs. onLayout then places each child
 * by its measured size.
 */
package com.github.tvbox.osc.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CenterLayout extends ViewGroup {
    public CenterLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Places every child at the center of this layout
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Takes half the layout width minus half the child width, both with integer division.
            // For a width of 1000 and a child 301 wide this gives 500 - 150 = 350, so the child
            // spans 350 to 651.
            int childLeft = ((right - left) / 2) - (measuredWidth / 2);
            int childTop = ((bottom - top) / 2) - (measuredHeight / 2);
            getChildAt(i).layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs first to set this view's own size. measureChild then uses the same specs, less
        // padding, for each child.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
    }
}
