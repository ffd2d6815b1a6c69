/*
 * Holds the clicked view and the download address for the dialog button; its static
 * launchOrDownload chooses between starting an installed app and building that dialog.
 */
package androidx.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.github.tvbox.osc.bean.AppListData;

/**
 * The download button of a tile's MessageDialog: opens the download address.
 */
public class DownloadClickListener implements DialogInterface.OnClickListener {

    public final View view;
    public final String url;

    public DownloadClickListener(View view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The address is opened with ACTION_VIEW, which leaves the choice of handler to the
        // system.
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** AppView11's click: launches the app's package (getBm), else offers its download. */
    public static void launchOrDownload(View view, AppListData appListData) {
        Context context = view.getContext();
        // getLaunchIntentForPackage returns null when the package has no launch entry, for example
        // when it is not installed.
        Intent mainIntent = context.getPackageManager().getLaunchIntentForPackage(appListData.getBm());
        try {
            context.startActivity(mainIntent);
        } catch (Throwable th) {
            MessageDialog.Builder builder = new MessageDialog.Builder(context);
            builder.title = "应用下载";
            builder.message = CommonUtils.concat("应用名称 : ", appListData.getApp());
            builder.buttonText = "下载";
            builder.buttonListener = new DownloadClickListener(view, appListData.getApplj());
            builder.build().show();
        }
    }
}
