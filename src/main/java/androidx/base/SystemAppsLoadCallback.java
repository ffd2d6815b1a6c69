/*
 * Receives the system apps from SystemAppsLoadThread on the main thread and replaces the activity
 * adapter's data with them.
 */
package androidx.base;

import com.github.tvbox.osc.bean.AppInfo;
import com.github.tvbox.osc.ui.activity.SystemAppsActivity;

import java.util.List;

public class SystemAppsLoadCallback {

    public final SystemAppsActivity activity;

    public SystemAppsLoadCallback(SystemAppsActivity activity) {
        this.activity = activity;
    }

    public void onLoaded(List<AppInfo> apps) {
        activity.adapter.setNewData(apps);
    }
}
