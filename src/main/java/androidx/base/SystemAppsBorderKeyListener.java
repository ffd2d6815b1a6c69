/*
 * Attached to the system apps list, this listener consumes no key at the list's edge: returning
 * false leaves the event to be handled as usual.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.SystemAppsActivity;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

/**
 * A key at the grid's border goes on to the rest of the screen.
 */
public class SystemAppsBorderKeyListener implements TvRecyclerView.OnInBorderKeyEventListener {

    public final SystemAppsActivity activity;

    public SystemAppsBorderKeyListener(SystemAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInBorderKeyEvent(int direction, View focused) {
        return false;
    }
}
