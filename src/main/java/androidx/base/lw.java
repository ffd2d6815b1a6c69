package androidx.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.github.tvbox.osc.bean.AppListData;

/**
 * The download button of a tile's tv_2 dialog: opens the download address.
 */
public class lw implements DialogInterface.OnClickListener {

    public final View view;
    public final String url;

    public lw(View view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** AppView11's click: launches the app's package (getBm), else offers its download. */
    public static void launchOrDownload(View view, AppListData appListData) {
        Context context = view.getContext();
        Intent mainIntent = context.getPackageManager().getLaunchIntentForPackage(appListData.getBm());
        try {
            context.startActivity(mainIntent);
        } catch (Throwable th) {
            tv_2.a builder = new tv_2.a(context);
            builder.b = "应用下载";
            builder.c = x.h("应用名称 : ", appListData.getApp());
            builder.d = "下载";
            builder.f = new lw(view, appListData.getApplj());
            builder.a().show();
        }
    }
}
