/*
 * A holder that get builds from an ApplicationInfo. The label and icon are loaded once through
 * App.a's PackageManager, so App.onCreate must have run first.
 */
package com.github.tvbox.osc.bean;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.github.tvbox.osc.base.App;

/**
 * An installed app: its package, label and icon.
 */
public class AppInfo {
    public String packageName;
    public String name;
    public Drawable icon;

    public static AppInfo get(ApplicationInfo applicationInfo) {
        PackageManager packageManager = App.a.getPackageManager();
        AppInfo info = new AppInfo();
        info.packageName = applicationInfo.packageName;
        // loadLabel returns a CharSequence, which is turned into a String here.
        info.name = String.valueOf(applicationInfo.loadLabel(packageManager));
        info.icon = applicationInfo.loadIcon(packageManager);
        return info;
    }
}
