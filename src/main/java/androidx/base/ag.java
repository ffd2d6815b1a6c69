/*
 * Ends a refresh of AuthorizeActivity, and both outcomes clear refreshing. Success shows a success
 * text and closes the screen; an error shows msg, or a fixed retry text when msg is null.
 */
package androidx.base;

import com.github.tvbox.osc.beanry.ReUserBean;
import com.github.tvbox.osc.ui.activity.AuthorizeActivity;

/**
 * The result of AuthorizeActivity's refresh: an authorized device closes the screen.
 */
public class ag implements ApiCallback<ReUserBean> {

    public final AuthorizeActivity activity;

    public ag(AuthorizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReUserBean data) {
        activity.refreshing = false;
        activity.refreshTips.setText("授权成功");
        activity.finish();
    }

    @Override
    public void onError(String msg) {
        activity.refreshing = false;
        activity.refreshTips.setText(msg == null ? "刷新失败，请稍后重试" : msg);
    }
}
