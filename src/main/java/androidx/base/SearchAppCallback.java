/*
 * ApiClient calls this with the apps found. It stores the list on the SearchAppActivity and then
 * refreshes the activity's adapter with it, so each new search replaces the previous results.
 */
package androidx.base;

import com.github.tvbox.osc.bean.HomeListBean;
import com.github.tvbox.osc.ui.activity.SearchAppActivity;

import java.util.List;

/**
 * The apps found: appList and the adapter show the same list.
 */
public class SearchAppCallback implements ApiCallback<List<HomeListBean>> {

    public final SearchAppActivity activity;

    public SearchAppCallback(SearchAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<HomeListBean> data) {
        activity.appList = data;
        activity.adapter.setNewData(data);
    }
}
