/*
 * Shows each ClassificationListBean's name in the item_keyboard layout, the same key layout the
 * category lists use; the adapter starts with no data.
 */
package androidx.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.tvbox.osc.bean.ClassificationListBean;
import com.yimeng.mjsc.R;

/**
 * The home tabs.
 */
public class HomeTabAdapter extends BaseQuickAdapter<ClassificationListBean, BaseViewHolder> {

    public HomeTabAdapter() {
        super(R.layout.item_keyboard, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ClassificationListBean item) {
        baseViewHolder.setText(R.id.keyName, item.name);
    }
}
