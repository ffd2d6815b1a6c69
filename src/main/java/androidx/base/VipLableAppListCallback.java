/*
 * ApiClient calls this with the category's apps. It fills the VIPLableActivity's appList and
 * adapter, then marks the activity loaded.
 */
package androidx.base;

import com.github.tvbox.osc.bean.HomeListBean;
import com.github.tvbox.osc.ui.activity.VIPLableActivity;

import java.util.List;

/**
 * The apps of the category: appList and the adapter show the same list.
 */
public class VipLableAppListCallback implements ApiCallback<List<HomeListBean>> {

    public final VIPLableActivity activity;

    public VipLableAppListCallback(VIPLableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<HomeListBean> data) {
        activity.appList = data;
        activity.adapter.setNewData(data);
        // Set last, so anything that reads loaded finds the list and the adapter already filled.
        activity.loaded = true;
    }
}
