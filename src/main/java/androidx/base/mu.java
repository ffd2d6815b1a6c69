/*
 * Wraps ApiClient.getVip and sends kt.e as the device code. It updates the cached user before the
 * caller's callback runs, so a callback that reads kt.d sees the new state.
 */
package androidx.base;

import com.github.tvbox.osc.beanry.ReUserBean;

public class mu {

    /** Asks the server whether this device is authorized, keeps or clears the user, then tells callback. */
    public static void isVip(ApiCallback<ReUserBean> callback) {
        ApiClient.getVip(new ApiCallback<ReUserBean.MsgDTO>() {
            @Override
            public void onSuccess(ReUserBean.MsgDTO data) {
                ReUserBean user = new ReUserBean();
                user.msg = data;
                kt.setUser(user);
                callback.onSuccess(user);
            }

            @Override
            public void onError(String msg) {
                kt.setUser(null);
                callback.onError(msg);
            }
        }, kt.e());
    }
}
