// Stand-in for the native ijkplayer: a plain android.media.MediaPlayer under the name the app uses.
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;

/**
 * The real IjkMediaPlayer extends AbstractMediaPlayer rather than MediaPlayer and adds ijk-only
 * calls such as setOption, which this stub lacks.
 */
public class IjkMediaPlayer extends MediaPlayer {
}
