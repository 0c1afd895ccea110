package app.bridge;

import android.media.MediaPlayer;

public interface MediaPlayerErrorHandler {
    boolean onPlayerError(PlayerOwner playerOwner, MediaPlayer mediaPlayer, int what, int extra);
}
