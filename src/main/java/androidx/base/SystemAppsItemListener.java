/*
 * Keeps the selected state on the focused grid item. onItemPreSelected clears the item that focus
 * is leaving and onItemSelected sets the one it reaches, so the selected look follows focus.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.SystemAppsActivity;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

/**
 * Marks the focused app as selected.
 */
public class SystemAppsItemListener implements TvRecyclerView.OnItemListener {

    public final SystemAppsActivity activity;

    public SystemAppsItemListener(SystemAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemPreSelected(TvRecyclerView parent, View itemView, int position) {
        itemView.setSelected(false);
    }

    @Override
    public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
        itemView.setSelected(true);
    }
}
