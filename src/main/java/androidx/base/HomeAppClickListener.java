/*
 * Routes a click on HomeAppListLayout's grid to launchOrDownload.
 */
package androidx.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.tvbox.osc.view.home.HomeAppListLayout;

/**
 * A click on a home app entry launches its app, or offers its download.
 */
public class HomeAppClickListener implements OnItemClickListener {

    public final HomeAppListLayout layout;

    public HomeAppClickListener(HomeAppListLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The layout serves as the view, so its context starts the app or shows the dialog;
        // position indexes appAdapter's current data.
        DownloadClickListener.launchOrDownload(layout, layout.appAdapter.getData().get(position));
    }
}
