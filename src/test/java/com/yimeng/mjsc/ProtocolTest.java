/*
 * Checks the app's reaction to an unreachable server and to answers it cannot read. It uses a
 * callback that records whether any answer came and the error message.
 */
package com.yimeng.mjsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.base.ApiCallback;
import androidx.base.ApiClient;
import androidx.base.AppState;

import com.github.tvbox.osc.ui.activity.JiuZmActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProtocolTest extends AppTest {

    /**
     * Both fields are written by callback() and polled by waitFor. answered is set on either
     * outcome, but error only on onError.
     */
    String error;
    boolean answered;

    ApiCallback<Object> callback() {
        return new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                answered = true;
            }

            @Override
            public void onError(String msg) {
                error = msg;
                answered = true;
            }
        };
    }

    @Test
    public void serverDownLeavesTheHomeScreenWaitingWithATip() throws Exception {
        // With the server stopped, home stays on its loading tip. The notice falls back to 暂无公告
        // (no notice), and 网络连接失败 (network connection failed) is toasted.
        server.stop();
        AppState.getInstance().initialized = true;
        JiuZmActivity home = start(JiuZmActivity.class, null);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        idle(1000);
        assertEquals(View.VISIBLE, home.loadingTipsLayout.getVisibility());
        assertEquals("暂无公告", home.homeTopLayout.noticeView.getText().toString());
        assertEquals("网络连接失败，请稍后重试", toast());
    }

    @Test
    public void refusalsAndUnreadableAnswersGoToOnError() throws Exception {
        ApiClient.get(callback(), Object.class, "nothing");
        waitFor(() -> answered);
        assertEquals("未知接口", error);
        answered = false;
        // Resetting error to an empty string, not null, means the assertNull below passes only if
        // onError runs again with a null message. A success would leave the empty string.
        error = "";
        // An image is an answer, but not an encrypted one.
        ApiClient.get(callback(), Object.class, "img/rwm.png");
        waitFor(() -> answered);
        assertNull(error);
    }
}
