/*
 * Binds each AppInfo to an item_apps row with its label, icon and delete mark. The mark follows
 * the static AppGlobals.deleteMode, read at bind time, so a change to the flag shows only on rows
 * bound after it.
 */
package androidx.base;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.tvbox.osc.bean.AppInfo;
import com.yimeng.mjsc.R;

/**
 * The system apps: name and icon, with the delete mark in delete mode.
 */
public class SystemAppsAdapter extends BaseQuickAdapter<AppInfo, BaseViewHolder> {

    public SystemAppsAdapter() {
        super(R.layout.item_apps, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AppInfo item) {
        baseViewHolder.setText(R.id.appName, item.name);
        ((ImageView) baseViewHolder.getView(R.id.ivApps)).setImageDrawable(item.icon);
        baseViewHolder.getView(R.id.delFrameLayout).setVisibility(AppGlobals.deleteMode ? View.VISIBLE : View.GONE);
    }
}
