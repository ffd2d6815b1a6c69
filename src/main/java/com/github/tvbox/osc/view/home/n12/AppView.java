/*
 * Simpler app tile for the n12 home. It inflates the n12 app layout, keeps its background, icon
 * and name views in public fields, and on click tries to launch the package given by
 * appListData.getBm(). Any failure to start, including a missing launch intent, shows a download
 * dialog. Its button uses an N12DownloadClickListener with the getApplj() value. No lifecycle
 * callbacks or texture view are involved.
 */
package com.github.tvbox.osc.view.home.n12;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.base.CommonUtils;
import androidx.base.MessageDialog;
import androidx.base.N12DownloadClickListener;

import com.github.tvbox.osc.bean.AppListData;
import com.yimeng.mjsc.R;

public class AppView extends RelativeLayout implements View.OnClickListener {

    public ImageView bgImageView;
    public ImageView appImageView;
    public TextView appNameTextView;

    /**
     * Must be set before the first click, since onClick dereferences it without a null check.
     */
    public AppListData appListData;

    public AppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_home_no12_app, this);

        findViewById(R.id.appLayout).setOnClickListener(this);
        bgImageView = findViewById(R.id.bgImageView);
        appImageView = findViewById(R.id.appImageView);
        appNameTextView = findViewById(R.id.appNameTextView);
    }

    @Override
    public void onClick(View v) {
        PackageManager packageManager = getContext().getPackageManager();

        // Null when no launchable package matches, which makes the start below fail into the
        // catch.
        Intent mainIntent = packageManager.getLaunchIntentForPackage(appListData.getBm());

        try {
            getContext().startActivity(mainIntent);
        } catch (Throwable th) {
            String appTitle = appListData.getApp();
            String appUrl = appListData.getApplj();

            MessageDialog.Builder builder = new MessageDialog.Builder(getContext());
            builder.title = "应用下载";
            builder.message = CommonUtils.concat("应用名称 : ", appTitle);
            N12DownloadClickListener listener = new N12DownloadClickListener(this, appUrl);

            builder.buttonText = "下载";
            builder.buttonListener = listener;

            MessageDialog dialog = builder.build();
            dialog.show();

            th.printStackTrace();
        }
    }
}
