/*
 * Home tile for one app entry. The constructor inflates the n11 app layout, routes clicks on
 * appLayout to DownloadClickListener.launchOrDownload with appListData, and hands the texture
 * view's surface events to a TileTextureListener built with this view. Lifecycle callbacks are
 * registered on App.a in the constructor and removed only in onDetachedFromWindow, so each
 * constructed tile stays registered until it is detached.
 */
package com.github.tvbox.osc.view.home.n11;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.base.DownloadClickListener;
import androidx.base.TileTextureListener;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.bean.AppListData;
import com.yimeng.mjsc.R;

public class AppView extends RelativeLayout implements View.OnClickListener {

    public final static int defaultValue = 0;

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            // Application-level callbacks fire for every activity, so events from any activity
            // other than the one hosting this view return here.
            if (activity != getContext()) return;
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            if (activity != getContext()) return;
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
     * Must be set before any click, like AppView11's.
     */
    public AppListData appListData;

    public AppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_home_no11_app, this);

        findViewById(R.id.appLayout).setOnClickListener(this);
        ImageView appImageView = findViewById(R.id.appImageView);
        TextView appNameTextView = findViewById(R.id.appNameTextView);

        textureView = findViewById(R.id.texture_view);
        textureView.setSurfaceTextureListener(new TileTextureListener(this));

        // Registered on the application object, which outlives the view; the matching unregister
        // in onDetachedFromWindow is what stops these callbacks.
        App.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Override
    public void onClick(View v) {
        // Hands this view and the current appListData to the shared helper, which decides whether
        // to launch or download.
        DownloadClickListener.launchOrDownload(this, appListData);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        App.a.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }
}
