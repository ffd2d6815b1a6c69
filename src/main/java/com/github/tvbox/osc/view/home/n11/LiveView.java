/*
 * Clicks on ll_zhibo pass two gates in order: AppState must report initialized, then kt.d("")
 * decides the outcome. The dialog lives in a field shared by onClick, the dialog's own listener
 * and onDetachedFromWindow. Texture surface events go to a LiveTextureListener built with this
 * view. Lifecycle callbacks are registered on App.a in the constructor and removed on detach.
 */
package com.github.tvbox.osc.view.home.n11;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.base.AppState;
import androidx.base.AppUtils;
import androidx.base.ConfirmDialog;
import androidx.base.LiveTextureListener;
import androidx.base.kt;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.ui.activity.AuthorizeActivity;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.yimeng.mjsc.R;

/**
 * Live TV tile. It opens LivePlayActivity when kt.d("") returns something, otherwise it shows a
 * login prompt that can lead to AuthorizeActivity.
 */
public class LiveView extends RelativeLayout implements View.OnClickListener {

    public final static int defaultValue = 0;

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityPaused(@NonNull Activity activity) {

            // Events from activities other than the one hosting this view return here.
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
    public ConfirmDialog dialog;
    /**
     * Final, so it is set exactly once, from iv_zhibo in the constructor.
     */
    public final ImageView imageView;

    public LiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_home_no11_live, this);

        findViewById(R.id.ll_zhibo).setOnClickListener(this);
        imageView = findViewById(R.id.iv_zhibo);

        textureView = findViewById(R.id.texture_view);
        textureView.setSurfaceTextureListener(new LiveTextureListener(this));

        App.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The listener is attached only to ll_zhibo in the constructor, and this id check makes
        // clicks from any other view do nothing.
        if (id == R.id.ll_zhibo) {
            // Until AppState is initialized, a click only shows a retry-later toast and opens nothing.
            if (!AppState.getInstance().initialized) {
                AppUtils.toast(v.getContext(), "正在同步数据，请稍后重试", R.drawable.toast_smile);
                return;
            }

            // Only whether the result is null matters here; the returned object itself is not
            // used.
            Object liveBean = kt.d("");

            if (liveBean != null) {
                Intent intent = new Intent(getContext(), LivePlayActivity.class);
                getContext().startActivity(intent);
            } else {

                // Kept in a field so the callbacks can hide it and onDetachedFromWindow can
                // dismiss it. Each click dismisses the previous dialog and builds a new one.
                if (dialog != null) dialog.dismiss();
                // Arguments are the message, the confirm label, the cancel label and the listener.
                dialog = new ConfirmDialog(getContext(), "请登陆后观看直播", "确认", "取消", new ConfirmDialog.Listener() {
                    @Override
                    public void cancel() {
                        // The listener reads the dialog field at call time, so it acts on whatever
                        // dialog the field then holds, which is this one unless a later click
                        // replaced it.
                        dialog.hide();
                    }

                    @Override
                    public void onConfirm() {
                        // Confirm opens AuthorizeActivity and then hides the dialog. Cancel and
                        // onCancelClick() only hide it.
                        Intent intent = new Intent(getContext(), AuthorizeActivity.class);
                        getContext().startActivity(intent);
                        dialog.hide();
                    }

                    @Override
                    public void onCancelClick() {
                        dialog.hide();
                    }
                });

                if (!dialog.isShowing()) dialog.show();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Closing any open dialog here keeps it from staying on screen after the tile leaves its
        // window.
        if (dialog != null) dialog.dismiss();

        App.a.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }
}
