package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.SystemAppsActivity;

/**
 * A long click turns edit mode on or off.
 */
public class SystemAppsItemLongClickListener implements xa.k {

    public final SystemAppsActivity activity;

    public SystemAppsItemLongClickListener(SystemAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(xa adapter, View view, int position) {
        activity.toggleEditMode();
        return true;
    }
}
