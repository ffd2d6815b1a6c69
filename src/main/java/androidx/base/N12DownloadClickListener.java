/*
 * Adds nothing to DownloadClickListener; the constructor hands the AppView and url straight to it.
 */
package androidx.base;

import com.github.tvbox.osc.view.home.n12.AppView;

/**
 * The download button of n12.AppView's MessageDialog, like DownloadClickListener.
 */
public class N12DownloadClickListener extends DownloadClickListener {

    public N12DownloadClickListener(AppView view, String url) {
        super(view, url);
    }
}
