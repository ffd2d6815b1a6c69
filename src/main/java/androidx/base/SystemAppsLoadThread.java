/*
 * Keeps the package query off the main thread. run calls activity.getLaunchableSystemApps on this
 * thread, then posts the list through uiActivity.runOnUiThread so the callback updates views on
 * the main thread.
 */
package androidx.base;

import android.app.Activity;

import com.github.tvbox.osc.bean.AppInfo;
import com.github.tvbox.osc.ui.activity.SystemAppsActivity;

import java.util.List;

/**
 * Lists the launchable system apps, then hands them to the callback on the main thread.
 */
public class SystemAppsLoadThread extends Thread {

    public final SystemAppsActivity activity;
    /**
     * Used only to reach the main thread; it may be the same screen as activity.
     */
    public final Activity uiActivity;
    public final SystemAppsLoadCallback callback;

    public SystemAppsLoadThread(SystemAppsActivity activity, Activity uiActivity, SystemAppsLoadCallback callback) {
        this.activity = activity;
        this.uiActivity = uiActivity;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        List<AppInfo> apps = activity.getLaunchableSystemApps();
        uiActivity.runOnUiThread(() -> callback.onLoaded(apps));
    }
}
