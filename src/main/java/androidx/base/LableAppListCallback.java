/*
 * Fills LableActivity's category grid from an app list answer.
 */
package androidx.base;

import com.github.tvbox.osc.bean.HomeListBean;
import com.github.tvbox.osc.ui.activity.LableActivity;

import java.util.List;

/**
 * The apps of the category: appList and the adapter show the same list.
 */
public class LableAppListCallback implements ApiCallback<List<HomeListBean>> {

    public final LableActivity activity;

    public LableAppListCallback(LableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<HomeListBean> data) {
        activity.appList = data;
        activity.adapter.setNewData(data);
        // loaded is set last, so a true loaded means appList already holds the answer; a refusal
        // leaves all three unchanged.
        activity.loaded = true;
    }
}
