package androidx.base;

import com.github.tvbox.osc.bean.ClassificationListBean;
import com.yimeng.mjsc.R;

/**
 * The home tabs.
 */
public class hw extends xa<ClassificationListBean, ya> {

    public hw() {
        super(R.layout.item_keyboard, null);
    }

    @Override
    public void convert(ya baseViewHolder, ClassificationListBean item) {
        baseViewHolder.d(R.id.keyName, item.name);
    }
}
