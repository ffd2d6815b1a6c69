/*
 * Stores the pressed position in HomeViewModel before starting SystemAppsActivity, so that the
 * result callback knows which entry to replace.
 */
package androidx.base;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.github.tvbox.osc.ui.activity.JiuZmActivity;
import com.github.tvbox.osc.ui.activity.SystemAppsActivity;
import com.github.tvbox.osc.view.home.HomeAppListLayout;

/**
 * A long click on a home app entry picks a local app for it in SystemAppsActivity; an entry that
 * holds a local app already goes through the second launcher.
 */
public class HomeAppLongClickListener implements OnItemLongClickListener {

    public final HomeAppListLayout layout;

    public HomeAppLongClickListener(HomeAppListLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The layout's context has to be JiuZmActivity for this cast to work.
        HomeViewModel viewModel = ((JiuZmActivity) layout.getContext()).homeViewModel;
        viewModel.pickPosition = position;
        Intent intent = new Intent(layout.getContext(), SystemAppsActivity.class).putExtra("add", "add");
        // The entry's isLocal flag picks the launcher, so local entries and server entries get
        // their results through different launchers.
        if (layout.appAdapter.getData().get(position).isLocal()) {
            viewModel.secondResultLauncher.launch(intent);
        } else {
            viewModel.resultLauncher.launch(intent);
        }
        // Returning true consumes the long press.
        return true;
    }
}
