/*
 * Binds HomeListBean entries to the item_apps layout that the home app entries also use;
 * HomeSecondRowAdapter reuses this binding as it is.
 */
package androidx.base;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.tvbox.osc.bean.HomeListBean;
import com.yimeng.mjsc.R;

/**
 * The first home row: name and icon of each app.
 */
public class HomeFirstRowAdapter extends BaseQuickAdapter<HomeListBean, BaseViewHolder> {

    public HomeFirstRowAdapter() {
        super(R.layout.item_apps, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeListBean item) {
        baseViewHolder.setText(R.id.appName, item.getApp());
        // apptb is loaded by Glide, which is tied to the adapter's context.
        Glide.with(getContext()).load(item.getApptb()).into((ImageView) baseViewHolder.getView(R.id.ivApps));
    }
}
