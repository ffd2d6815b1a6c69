package androidx.base;

import android.view.View;

import com.github.tvbox.osc.view.home.HomeAppListLayout;

/**
 * A click on a home app entry launches its app, or offers its download.
 */
public class wv implements xa.j {

    public final HomeAppListLayout layout;

    public wv(HomeAppListLayout layout) {
        this.layout = layout;
    }

    @Override
    public void a(xa adapter, View view, int position) {
        lw.launchOrDownload(layout, layout.appAdapter.getData().get(position));
    }
}
