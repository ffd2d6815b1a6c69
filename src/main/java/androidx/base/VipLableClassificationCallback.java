/*
 * Builds the category items in the activity's listLayout through
 * LableClassificationCallback.addItems, whose lambda loads apps by id through
 * VIPLableActivity.loadApps. It then focuses the item for categoryId; focusing comes second
 * because the items must exist first.
 */
package androidx.base;

import com.github.tvbox.osc.bean.ClassificationListBean;
import com.github.tvbox.osc.ui.activity.VIPLableActivity;

import java.util.List;

/**
 * The categories beside the exclusive apps' grid, as in LableClassificationCallback.
 */
public class VipLableClassificationCallback implements ApiCallback<List<ClassificationListBean>> {

    public final VIPLableActivity activity;

    public VipLableClassificationCallback(VIPLableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ClassificationListBean> data) {
        activity.classificationList = LableClassificationCallback.addItems(activity.listLayout, data, id -> VIPLableActivity.loadApps(activity, id));
        activity.focusItemById(activity.categoryId);
    }
}
