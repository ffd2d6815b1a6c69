/*
 * Binds AppListData entries to the item_apps layout and picks the icon source by whether an entry
 * is local.
 */
package androidx.base;

import android.content.pm.PackageManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.tvbox.osc.bean.AppListData;
import com.yimeng.mjsc.R;

/**
 * The home app entries: the server's apps, or the local apps put in their place.
 */
public class HomeAppListAdapter extends BaseQuickAdapter<AppListData, BaseViewHolder> {

    public HomeAppListAdapter() {
        // The adapter starts with no data until setNewData is called.
        super(R.layout.item_apps, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AppListData item) {
        baseViewHolder.setText(R.id.appName, item.getApp());
        Object icon = item.getApptb();
        if (item.isLocal()) {
            try {
                // A local entry shows its installed app's own icon, a Drawable, instead of the
                // apptb address.
                icon = getContext().getPackageManager().getApplicationIcon(item.getBm());
            } catch (PackageManager.NameNotFoundException e) {
                // A package that is not installed gives Glide a null model, which it treats as a
                // failed load, so a recycled view keeps no earlier icon.
                icon = null;
            }
        }
        Glide.with(getContext()).load(icon).into((ImageView) baseViewHolder.getView(R.id.ivApps));
    }
}
