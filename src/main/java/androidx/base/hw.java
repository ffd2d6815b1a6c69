package androidx.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.tvbox.osc.bean.ClassificationListBean;
import com.yimeng.mjsc.R;

/**
 * The home tabs.
 */
public class hw extends BaseQuickAdapter<ClassificationListBean, BaseViewHolder> {

    public hw() {
        super(R.layout.item_keyboard, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ClassificationListBean item) {
        baseViewHolder.setText(R.id.keyName, item.name);
    }
}
