/*
 * Hands every long click on the grid, whatever its position, to activity.toggleEditMode.
 */
package androidx.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.github.tvbox.osc.ui.activity.SystemAppsActivity;

/**
 * A long click turns edit mode on or off.
 */
public class SystemAppsItemLongClickListener implements OnItemLongClickListener {

    public final SystemAppsActivity activity;

    public SystemAppsItemLongClickListener(SystemAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        activity.toggleEditMode();
        // Returning true consumes the long press, so no ordinary click follows it and the item
        // click listener does not also run.
        return true;
    }
}
