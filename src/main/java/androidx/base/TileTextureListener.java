/*
 * Implements every SurfaceTextureListener callback as a no-op, so a subclass such as
 * VideoTextureListener overrides only the ones it needs.
 */
package androidx.base;

import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;

/**
 * The texture listener of n11.AppView, which plays nothing on its texture.
 */
public class TileTextureListener implements TextureView.SurfaceTextureListener {

    public TileTextureListener(View view) {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true tells TextureView it may release the SurfaceTexture itself once this
        // returns.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
