/*
 * Cover tile for the n12 home. Clicking playLayout opens NewHomeActivity once AppState reports
 * initialized, and otherwise only shows a retry toast. The iv_diaobo image view is kept in a
 * public field, and nothing here sets its image.
 */
package com.github.tvbox.osc.view.home.n12;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.base.AppState;
import androidx.base.AppUtils;

import com.github.tvbox.osc.ui.activity.NewHomeActivity;
import com.yimeng.mjsc.R;

public class CoverView extends RelativeLayout implements View.OnClickListener {

    public ImageView diaoboImageView;

    public CoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_home_no12_cover, this);

        // Public so outside code can load an image into it; this class only looks it up.
        diaoboImageView = findViewById(R.id.iv_diaobo);
        findViewById(R.id.playLayout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Same guard as LiveView: until AppState is initialized, the click only shows a retry toast.
        if (!AppState.getInstance().initialized) {
            AppUtils.toast(v.getContext(), "正在同步数据，请稍后重试", R.drawable.toast_smile);
            return;
        }

        Intent intent = new Intent(getContext(), NewHomeActivity.class);
        getContext().startActivity(intent);
    }
}
