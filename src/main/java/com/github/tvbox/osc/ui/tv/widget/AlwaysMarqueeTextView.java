/*
 * Makes a marquee that runs without focus. startMarquee switches to one line, MARQUEE ellipsis and
 * endless repeat, then selects the view, because TextView only scrolls a marquee while the view is
 * selected or focused.
 */
package com.github.tvbox.osc.ui.tv.widget;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that scrolls without focus once startMarquee is called.
 */
public class AlwaysMarqueeTextView extends AppCompatTextView {

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startMarquee() {
        // The text is set up only on the first call; later calls just select the view again.
        if (getEllipsize() != TextUtils.TruncateAt.MARQUEE) {
            setSingleLine(true);
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // -1 makes the marquee repeat without end.
            setMarqueeRepeatLimit(-1);
        }
        setSelected(true);
        // From Android 13 this overrides TextView's own startMarquee, which TextView calls itself
        // and which makes the marquee.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            super.startMarquee();
        }
    }
}
