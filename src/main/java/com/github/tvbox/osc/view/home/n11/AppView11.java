/*
 * Home tile for an app entry with a video texture. The texture view's surface events go to a
 * VideoTextureListener built with this view, while player and surface are public fields that this
 * class never assigns. Lifecycle callbacks on App.a pause the player when the host activity pauses
 * and start it again when it resumes. onDetachedFromWindow stops and releases the player and
 * removes the callbacks. A click tries to launch the package named by appListData.getBm() and, if
 * that throws, offers a download dialog instead.
 */
package com.github.tvbox.osc.view.home.n11;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.base.CommonUtils;
import androidx.base.DownloadClickListener;
import androidx.base.MessageDialog;
import androidx.base.VideoTextureListener;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.bean.AppListData;
import com.yimeng.mjsc.R;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class AppView11 extends RelativeLayout implements View.OnClickListener {

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            // Only the activity whose context hosts this view drives the player; other activities'
            // events are ignored.
            if (activity != getContext()) return;

            if (player != null) {
                // A failure from the player is printed and swallowed so it cannot break the
                // application's callback dispatch.
                try {
                    player.pause();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            if (activity != getContext()) return;

            if (player != null) {
                try {
                    player.start();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {

        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {

        }
    };

    public TextureView textureView;

    /**
     * Null until assigned elsewhere, which is why every use in this class checks for null first.
     */
    public IjkMediaPlayer player;
    public Surface surface;

    public ImageView appImageView;
    public TextView appNameTextView;
    public ImageView imgView;

    public AppListData appListData;

    public AppView11(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_home_no11_app, this);

        findViewById(R.id.appLayout).setOnClickListener(this);
        appImageView = findViewById(R.id.appImageView);
        appNameTextView = findViewById(R.id.appNameTextView);
        imgView = findViewById(R.id.home_no11_img);

        textureView = findViewById(R.id.texture_view);
        textureView.setSurfaceTextureListener(new VideoTextureListener(this));

        App.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Override
    public void onClick(View v) {
        PackageManager packageManager = getContext().getPackageManager();

        // Returns null when no launchable package matches, and the start below then fails, so the
        // catch shows the download dialog.
        Intent mainIntent = packageManager.getLaunchIntentForPackage(appListData.getBm());

        try {
            getContext().startActivity(mainIntent);
        } catch (Throwable th) {
            String appTitle = appListData.getApp();
            String appUrl = appListData.getApplj();

            MessageDialog.Builder builder = new MessageDialog.Builder(getContext());
            builder.title = "应用下载";
            builder.message = CommonUtils.concat("应用名称 : ", appTitle);
            DownloadClickListener listener = new DownloadClickListener(this, appUrl);

            // The dialog's single button triggers the DownloadClickListener built with this view
            // and the getApplj() value.
            builder.buttonText = "下载";
            builder.buttonListener = listener;

            MessageDialog dialog = builder.build();
            dialog.show();

            th.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (player != null) {
            try {
                // Stop comes before release, and both sit in one try. A failing stop skips
                // release, but the callbacks below are still unregistered.
                player.stop();
                player.release();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }

        App.a.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }
}
