/*
 * The Application. onCreate first sets the static App.a, which kt and AppInfo use for preferences,
 * the content resolver and the package manager. It then turns each package-added broadcast into a
 * RefreshEvent on the default EventBus.
 */
package com.github.tvbox.osc.base;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.base.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

public class App extends Application {

    public static App a;

    @Override
    public void onCreate() {
        super.onCreate();
        a = this;
        // An added package refreshes the app lists (RefreshEvent type 15). A removal is left to
        // SystemAppsActivity.onResume, which drops the uninstalled item by its position.
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // Package broadcasts carry a package: URI, so without this scheme the filter would match
        // none of them.
        filter.addDataScheme("package");
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                EventBus.getDefault().post(new RefreshEvent(15));
            }
        }, filter);
    }
}
