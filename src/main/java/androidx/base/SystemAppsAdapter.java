package androidx.base;

import android.view.View;
import android.widget.ImageView;

import com.github.tvbox.osc.bean.AppInfo;
import com.yimeng.mjsc.R;

/**
 * The system apps: name and icon, with the delete mark in delete mode.
 */
public class SystemAppsAdapter extends xa<AppInfo, ya> {

    public SystemAppsAdapter() {
        super(R.layout.item_apps, null);
    }

    @Override
    public void convert(ya baseViewHolder, AppInfo item) {
        baseViewHolder.d(R.id.appName, item.name);
        ((ImageView) baseViewHolder.b(R.id.ivApps)).setImageDrawable(item.icon);
        baseViewHolder.b(R.id.delFrameLayout).setVisibility(AppGlobals.deleteMode ? View.VISIBLE : View.GONE);
    }
}
