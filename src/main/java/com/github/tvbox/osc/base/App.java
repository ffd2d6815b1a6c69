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
        // A package added or removed refreshes the app lists (RefreshEvent type 15).
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                EventBus.getDefault().post(new RefreshEvent(15));
            }
        }, filter);
    }
}
