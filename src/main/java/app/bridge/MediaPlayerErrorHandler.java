/*
 * Callback for media player errors, receiving the player owner together with the player's what and
 * extra codes.
 */
package app.bridge;

import android.media.MediaPlayer;

public interface MediaPlayerErrorHandler {
    boolean onPlayerError(PlayerHandle playerOwner, MediaPlayer mediaPlayer, int what, int extra);
}
