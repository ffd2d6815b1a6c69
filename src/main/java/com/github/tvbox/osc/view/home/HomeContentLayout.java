/*
 * Inflates the home content area and looks up its four numbered child views. Three of them are
 * kept in public fields.
 */
package com.github.tvbox.osc.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.github.tvbox.osc.view.home.n11.No11View;
import com.github.tvbox.osc.view.home.n12.No12View;
import com.github.tvbox.osc.view.home.n13.No13View;
import com.github.tvbox.osc.view.home.n14.No14View;
import com.yimeng.mjsc.R;

public class HomeContentLayout extends LinearLayout {
    public No11View no11View;
    public No12View no12View;
    public No13View no13View;

    public HomeContentLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_home_content, this);
        no11View=findViewById(R.id.no11View);
        no12View=findViewById(R.id.no12View);
        no13View=findViewById(R.id.no13View);
        // Held only in a local, so once the constructor ends this view can no longer be reached
        // through the layout's fields.
        No14View no14View=findViewById(R.id.no14View);
    }
}
