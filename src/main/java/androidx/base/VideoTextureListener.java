/*
 * Ties the tile video to its TextureView. A new texture gets a Surface and play starts a player on
 * it; a destroyed texture releases the player and clears both fields. play returns early until the
 * surface and a non-empty appD both exist, so calling it again once the missing one is set starts
 * playback.
 */
package androidx.base;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;

import com.github.tvbox.osc.view.home.n11.AppView11;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * AppView11's texture: plays the tile's appD on it, looping.
 */
public class VideoTextureListener extends TileTextureListener {

    public final AppView11 view;

    public VideoTextureListener(AppView11 view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        view.surface = new Surface(texture);
        play(view);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (view.player != null) view.player.release();
        view.player = null;
        // Cleared so that a later play call waits for a new texture.
        view.surface = null;
        return true;
    }

    /** Starts the tile's appD once both it and the texture are there, in place of what played. */
    public static void play(AppView11 view) {
        if (view.surface == null || view.appListData == null || !AppUtils.isNotEmpty(view.appListData.getAppD())) return;
        // The old player is released first, so a repeated call replaces playback instead of adding
        // a second player.
        if (view.player != null) view.player.release();
        view.player = new IjkMediaPlayer();
        try {
            view.player.setSurface(view.surface);
            view.player.setDataSource(view.appListData.getAppD());
            view.player.setLooping(true);
            view.player.setOnPreparedListener(MediaPlayer::start);
            view.player.prepareAsync();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
