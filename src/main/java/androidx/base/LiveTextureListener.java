/*
 * Only passes a LiveView to TileTextureListener's constructor; all the behavior is
 * TileTextureListener's.
 */
package androidx.base;

import com.github.tvbox.osc.view.home.n11.LiveView;

/**
 * The texture listener of LiveView, which plays nothing on its texture either.
 */
public class LiveTextureListener extends TileTextureListener {

    public LiveTextureListener(LiveView view) {
        super(view);
    }
}
