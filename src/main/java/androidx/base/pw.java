package androidx.base;

import com.github.tvbox.osc.view.home.n12.AppView;

/**
 * The download button of n12.AppView's tv_2 dialog, like lw.
 */
public class pw extends lw {

    public pw(AppView view, String url) {
        super(view, url);
    }
}
