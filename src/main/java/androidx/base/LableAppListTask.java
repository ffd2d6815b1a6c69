/*
 * Sends one app list request for its stored id when run, so it can be posted and run later; each
 * run is a new request.
 */
package androidx.base;

import com.github.tvbox.osc.bean.HomeListBean;

import java.util.List;

/**
 * Asks the server for the apps of a category.
 */
public class LableAppListTask implements Runnable {

    public final ApiCallback<List<HomeListBean>> callback;
    public final String id;

    public LableAppListTask(ApiCallback<List<HomeListBean>> callback, String id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void run() {
        ApiClient.getAppList(callback, id);
    }
}
