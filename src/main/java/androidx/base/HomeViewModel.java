/*
 * Waits for the InitializationEvent on the main thread, asks for the home answer and spreads its
 * HomeConfig over JiuZmActivity. The top and label layouts take the whole answer, the list layout
 * takes a, the app grid takes b merged with the kept local apps, and c fills the three fixed
 * tiles. The class also holds the launchers and pickPosition used by HomeAppLongClickListener and
 * the result callbacks. show checks activity before touching any view, and showContent runs only
 * after everything is filled.
 */
package androidx.base;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.bumptech.glide.Glide;
import com.github.tvbox.osc.bean.AppListData;
import com.github.tvbox.osc.ui.activity.JiuZmActivity;
import com.github.tvbox.osc.view.home.n11.AppView11;
import com.yimeng.mjsc.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Fills the home screen from the server once the app is initialized.
 */
public class HomeViewModel {

    public JiuZmActivity activity;
    public ActivityResultLauncher<Intent> resultLauncher;
    public ActivityResultLauncher<Intent> secondResultLauncher;
    /** The app entry a local app is being picked for. */
    public int pickPosition;

    public HomeViewModel(JiuZmActivity activity) {
        this.activity = activity;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInitialization(InitializationEvent event) {
        // A false event does nothing. A refusal or a failed answer falls to the default onError,
        // so show never runs and showContent is not called.
        if (event.initialized) {
            ApiClient.getHome(new ApiCallback<HomeConfig>() {
                @Override
                public void onSuccess(HomeConfig data) {
                    show(data);
                }
            });
        }
    }

    public void show(HomeConfig data) {
        JiuZmActivity activity = this.activity;
        // Destroyed while loading.
        if (activity == null) return;
        activity.homeTopLayout.setData(data);
        activity.homeLabelLayout.setData(data);
        activity.homeListLayout.setData(data.a);
        // The server's app entries; a kept local app stays in its place, with the fresh net values.
        List<AppListData> entries = data.b;
        // Merging goes by index. With four server entries and a local app kept at index 2, index 2
        // shows the local app carrying entry 2's net values and the rest show the server's apps.
        // Local apps kept at indexes past the list's size are not shown.
        for (int i = 0; i < entries.size(); i++) {
            entries.get(i).setNetData();
            AppListData local = kt.getLocalApp(i);
            if (local != null) {
                local.setNetDataFromAnotherBean(entries.get(i));
                // The local app is stored again so that the kept copy carries the fresh net
                // values.
                kt.putLocalApp(i, local);
                entries.set(i, local);
            }
        }
        activity.appListLayout.appAdapter.setNewData(entries);
        for (AppListData tile : data.c) {
            // Tiles at other positions are ignored, and a repeated position fills the same view
            // again, so the later tile wins.
            if (tile.getPosition() == 1) {
                AppView11 view = activity.findViewById(R.id.appView11);
                view.appListData = tile;
                fillTile(view, view.imgView, tile);
                // Only the tile at position 1 starts playback.
                VideoTextureListener.play(view);
            } else if (tile.getPosition() == 2) {
                com.github.tvbox.osc.view.home.n11.AppView view = activity.findViewById(R.id.n11AppView);
                view.appListData = tile;
                fillTile(view, view.findViewById(R.id.home_no11_img), tile);
            } else if (tile.getPosition() == 3) {
                com.github.tvbox.osc.view.home.n12.AppView view = activity.findViewById(R.id.n12AppView);
                view.appListData = tile;
                fillTile(view, view.bgImageView, tile);
            }
        }
        activity.showContent();
    }

    /** The tile's name, icon and background image. */
    public static void fillTile(View tile, ImageView background, AppListData data) {
        ((TextView) tile.findViewById(R.id.appNameTextView)).setText(data.getApp());
        // Glide is bound to the tile view's lifecycle; the background target differs by tile type,
        // so the caller passes it in.
        Glide.with(tile).load(data.getApptb()).into((ImageView) tile.findViewById(R.id.appImageView));
        Glide.with(tile).load(data.getBg()).into(background);
    }
}
