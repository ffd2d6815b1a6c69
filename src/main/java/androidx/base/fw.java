package androidx.base;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.github.tvbox.osc.bean.HomeListBean;
import com.yimeng.mjsc.R;

/**
 * The first home row: name and icon of each app.
 */
public class fw extends xa<HomeListBean, ya> {

    public fw() {
        super(R.layout.item_apps, null);
    }

    @Override
    public void convert(ya baseViewHolder, HomeListBean item) {
        baseViewHolder.d(R.id.appName, item.getApp());
        Glide.with(mContext).load(item.getApptb()).into((ImageView) baseViewHolder.b(R.id.ivApps));
    }
}
