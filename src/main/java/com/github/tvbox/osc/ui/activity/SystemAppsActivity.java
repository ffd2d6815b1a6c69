/*
 * Lists launchable system apps in a three-column TV grid and supports an edit mode for removing
 * them. init wires the grid listeners, sets addMode when the intent carries a non-empty "add"
 * extra, and starts SystemAppsLoadThread, which reports through SystemAppsLoadCallback. A
 * RefreshEvent of type 15 starts the same load again. Edit mode is toggled through a global flag
 * plus a local one, and when uninstallPending is set, onResume checks whether the package is gone
 * before removing its grid item.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.base.SystemAppsAdapter;
import androidx.base.SystemAppsBorderKeyListener;
import androidx.base.SystemAppsItemListener;
import androidx.base.SystemAppsItemClickListener;
import androidx.base.SystemAppsItemLongClickListener;
import androidx.base.SystemAppsLoadCallback;
import androidx.base.SystemAppsLoadThread;
import androidx.base.AppGlobals;
import androidx.base.RefreshEvent;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.bean.AppInfo;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7GridLayoutManager;
import com.yimeng.mjsc.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SystemAppsActivity extends BaseActivity {

    public TvRecyclerView appsGrid;
    public SystemAppsAdapter adapter;

    public boolean editMode = false;
    /**
     * The package and grid position that onResume checks when uninstallPending is set.
     */
    public String pendingPackage = "";
    public boolean addMode = false;

    public TextView delTipView;
    public boolean uninstallPending;
    public int pendingPosition;

    public static final int defaultValue = 0;

    @Override
    public void init() {
        // Registration is paired with unregister(this) in onDestroy, and refresh receives events on the
        // main thread.
        EventBus.getDefault().register(this);
        delTipView = findViewById(R.id.tvDelTip);
        appsGrid = findViewById(R.id.mGridViewApps);
        appsGrid.setHasFixedSize(true);
        V7GridLayoutManager gridLayoutManager = new V7GridLayoutManager(this, 3); // 使用支持TV的GridLayoutManager
        appsGrid.setLayoutManager(gridLayoutManager);
        adapter = new SystemAppsAdapter();
        appsGrid.setAdapter(adapter);
        appsGrid.setOnInBorderKeyEventListener(new SystemAppsBorderKeyListener(this));
        appsGrid.setOnItemListener(new SystemAppsItemListener(this));
        String add = getIntent().getStringExtra("add");
        if (add != null && !add.isEmpty()) {
            addMode = true;
        }
        adapter.setOnItemClickListener(new SystemAppsItemClickListener(this));
        adapter.setOnItemLongClickListener(new SystemAppsItemLongClickListener(this));
        SystemAppsLoadCallback callback = new SystemAppsLoadCallback(this);
        SystemAppsLoadThread t = new SystemAppsLoadThread(this, this, callback);
        t.start();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_system_apps;
    }

    /**
     * Keeps an app only if PackageManager returns a launch intent for it and its flags include
     * FLAG_SYSTEM, so user-installed apps and system packages without a launcher entry are left
     * out. Each installed app costs one getLaunchIntentForPackage lookup. The list is returned as
     * a raw List of AppInfo.
     */
    public List getLaunchableSystemApps() {
        List<AppInfo> systemApps = new ArrayList<>();
        PackageManager packageManager = getPackageManager();
        List<ApplicationInfo> installedApps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);

        // Collect launchable system apps
        for (ApplicationInfo appInfo : installedApps) {
            // Check if the app has a launcher activity
            boolean isLaunchable = packageManager.getLaunchIntentForPackage(appInfo.packageName) != null;

            if (isLaunchable) {
                // Check if the app is a system app
                boolean isSystemApp = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;

                if (isSystemApp) {
                    AppInfo app = AppInfo.get(appInfo);
                    systemApps.add(app);
                }
            }
        }
        return systemApps;
    }

    /**
     * AppGlobals.deleteMode and editMode are flipped together, so they agree afterwards only if
     * they agreed before the call. notifyDataSetChanged rebinds every item after the global flag
     * changes.
     */
    public final void toggleEditMode(){
        AppGlobals.deleteMode = !AppGlobals.deleteMode;
        adapter.notifyDataSetChanged();
        editMode = !editMode;
        delTipView.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves edit mode; only a second press closes the screen.
        if (editMode) {
            toggleEditMode();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared once handled, so a later resume removes nothing.
        if (uninstallPending) {
            uninstallPending = false;
            // getPackageInfo throws NameNotFoundException for a package that is no longer
            // installed. Example: if the uninstall at position 4 went through, item 4 is removed;
            // if it was cancelled, the package is still found and the grid is unchanged.
            boolean installed = false;
            PackageManager packageManager = getPackageManager();
            try {
                packageManager.getPackageInfo(pendingPackage, PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            if (!installed) {
                adapter.remove(pendingPosition);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        // Other event types are ignored, and each matching event starts a new load thread.
        if (event.type == 15) {
            SystemAppsLoadCallback callback = new SystemAppsLoadCallback(this);
            SystemAppsLoadThread t = new SystemAppsLoadThread(this, this, callback);
            t.start();
        }
    }

}
