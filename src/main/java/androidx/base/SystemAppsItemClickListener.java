/*
 * Routes a click on the system apps grid by the activity's flags, tested in order. addMode wins
 * over editMode, and only when neither is set is the app launched.
 */
package androidx.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.tvbox.osc.ui.activity.SystemAppsActivity;

/**
 * In add mode the app is returned to the caller; in edit mode it is uninstalled; else launched.
 */
public class SystemAppsItemClickListener implements OnItemClickListener {

    public final SystemAppsActivity activity;

    public SystemAppsItemClickListener(SystemAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Looks the package up in the activity's adapter, not the adapter argument; position
        // indexes that adapter's data.
        String packageName = activity.adapter.getData().get(position).packageName;
        if (activity.addMode) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("packageName", packageName));
            activity.finish();
        } else if (activity.editMode) {
            // Set before the uninstall screen opens, so these values are in place when the
            // activity resumes after it.
            activity.pendingPackage = packageName;
            activity.pendingPosition = position;
            activity.uninstallPending = true;
            // ACTION_DELETE on a package: URI asks the system to uninstall that package.
            activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
        } else {
            activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(packageName));
        }
    }
}
