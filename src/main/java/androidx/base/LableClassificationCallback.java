/*
 * Builds LableActivity's category list from the classification answer, then focuses the category
 * the screen opened with. addItems keeps only the categories without a password, adds one key view
 * for each, and returns that same kept list, so classificationList's order matches the added
 * views. A click hands the category id to LableActivity.loadApps.
 */
package androidx.base;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.tvbox.osc.bean.ClassificationListBean;
import com.github.tvbox.osc.ui.activity.LableActivity;
import com.yimeng.mjsc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The categories beside the grid, the current one focused; a click loads that category.
 */
public class LableClassificationCallback implements ApiCallback<List<ClassificationListBean>> {

    public final LableActivity activity;

    public LableClassificationCallback(LableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ClassificationListBean> data) {
        // The new views are appended after any children listLayout already has.
        activity.classificationList = addItems(activity.listLayout, data, id -> LableActivity.loadApps(activity, id));
        activity.focusItemById(activity.categoryId);
    }

    /**
     * Adds a focusable child to listLayout for each category without a password (one with a
     * password opens only through its home tab) and returns those categories, in the same order.
     */
    public static List<ClassificationListBean> addItems(ViewGroup listLayout, List<ClassificationListBean> data, Consumer<String> load) {
        List<ClassificationListBean> shown = new ArrayList<>();
        for (ClassificationListBean bean : data) {
            // For example, A without a password, B with "1" and C without give shown [A, C] and
            // two views.
            if (!TextUtils.isEmpty(bean.pass)) continue;
            shown.add(bean);
            // The view is inflated with attachToRoot false so it gets listLayout's layout params,
            // and is then added explicitly.
            TextView item = (TextView) LayoutInflater.from(listLayout.getContext()).inflate(R.layout.item_keyboard, listLayout, false);
            item.setText(bean.name);
            item.setOnClickListener(v -> load.accept(bean.id));
            listLayout.addView(item);
        }
        return shown;
    }
}
