/*
 * Takes SystemAppsActivity's result, and when it carries a packageName, turns the entry at
 * HomeViewModel.pickPosition into that local app and redraws it. pick fills in the entry; update
 * writes it into the adapter's list, passes it to kt.putLocalApp and refreshes that row.
 * nothingPicked is the hook that HomeSecondResultCallback overrides. pickPosition must be set
 * before the launch, as HomeAppLongClickListener does.
 */
package androidx.base;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.github.tvbox.osc.bean.AppInfo;
import com.github.tvbox.osc.bean.AppListData;

/**
 * The local app picked in SystemAppsActivity for a home app entry: it takes the entry's place,
 * keeping the entry's net values, and kt keeps it.
 */
public class HomeResultCallback implements ActivityResultCallback<ActivityResult> {

    public final HomeViewModel viewModel;

    public HomeResultCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled pick with no Intent, or an Intent without packageName, counts as nothing
        // picked.
        String packageName = result.getData() == null ? null : result.getData().getStringExtra("packageName");
        if (packageName != null) {
            pick(packageName);
        } else {
            nothingPicked();
        }
    }

    public void nothingPicked() {
    }

    public void pick(String packageName) {
        AppListData entry = viewModel.activity.appListLayout.appAdapter.getData().get(viewModel.pickPosition);
        // bm is what launchOrDownload launches, so bm and packageName both get the new package.
        entry.setBm(packageName);
        entry.setPackageName(packageName);
        try {
            entry.setApp(AppInfo.get(viewModel.activity.getPackageManager().getApplicationInfo(packageName, 0)).name);
        } catch (PackageManager.NameNotFoundException e) {
            // When the package cannot be found, its name stands in as the label.
            entry.setApp(packageName);
        }
        entry.setLocal(true);
        update(entry);
    }

    /** Shows entry at the picked position and keeps it when local. */
    public void update(AppListData entry) {
        int position = viewModel.pickPosition;
        HomeAppListAdapter adapter = viewModel.activity.appListLayout.appAdapter;
        adapter.getData().set(position, entry);
        // A non-local entry passes null here.
        kt.putLocalApp(position, entry.isLocal() ? entry : null);
        adapter.notifyItemChanged(position);
    }
}
