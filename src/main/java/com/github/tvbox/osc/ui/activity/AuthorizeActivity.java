/*
 * Shows a device code and a user id taken from kt when the screen opens. The back key is captured
 * in onKeyUp: it starts a refresh through mu.isVip with an ag built on this activity, instead of
 * closing the screen.
 */
package com.github.tvbox.osc.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.base.AppUtils;
import androidx.base.ag;
import androidx.base.kt;
import androidx.base.mu;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.beanry.ReUserBean;
import com.yimeng.mjsc.R;

public class AuthorizeActivity extends BaseActivity {

    /**
     * Set true on the first back press to block repeated refresh calls. Nothing in this class sets
     * it back to false.
     */
    public boolean refreshing = false;
    public TextView refreshTips;

    @Override
    public int getLayoutResId() {
        return R.layout.home_authorize;
    }

    @Override
    public void init() {
        refreshTips = findViewById(R.id.refreshTipsTextView);
        String deviceCode;
        // The device code comes from kt.e() when AppUtils.isNotEmpty accepts it. Otherwise it falls
        // back to the name inside kt.d("").
        if (AppUtils.isNotEmpty(kt.e())) {
            deviceCode = kt.e();
        } else {
            ReUserBean userBean = kt.d("");
            // Any Throwable while walking userBean.msg.info.name, including a null at any step, is
            // caught and leaves deviceCode null.
            try {
                deviceCode = userBean.msg.info.name;
            } catch (Throwable th1) {
                th1.printStackTrace();
                deviceCode = null;
            }
        }
        ((TextView) findViewById(R.id.deviceCodeTextView)).setText(deviceCode);
        String id = null;
        // kt.d("") is called again here instead of reusing the result from the branch above.
        ReUserBean userBean = kt.d("");
        try {
            // String.valueOf turns the id into text. If the lookup throws, id keeps its null.
            id = String.valueOf(userBean.msg.info.id);
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
        ((TextView) findViewById(R.id.idTextView)).setText(id);
    }

    // The back key refreshes the VIP state instead of leaving the screen.
    @Override
    public boolean onKeyUp(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(!refreshing){
                refreshing = true;
                refreshTips.setText("刷新中...");
                mu.isVip(new ag(this));
            }
            // Returning true without calling super stops the default back handling, even while a
            // refresh is already running.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
