package androidx.base;

import android.content.pm.PackageManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.github.tvbox.osc.bean.AppListData;
import com.yimeng.mjsc.R;

/**
 * The home app entries: the server's apps, or the local apps put in their place.
 */
public class bo extends xa<AppListData, ya> {

    public bo() {
        super(R.layout.item_apps, null);
    }

    @Override
    public void convert(ya baseViewHolder, AppListData item) {
        baseViewHolder.d(R.id.appName, item.getApp());
        Object icon = item.getApptb();
        if (item.isLocal()) {
            try {
                icon = mContext.getPackageManager().getApplicationIcon(item.getBm());
            } catch (PackageManager.NameNotFoundException e) {
                icon = null;
            }
        }
        Glide.with(mContext).load(icon).into((ImageView) baseViewHolder.b(R.id.ivApps));
    }
}
