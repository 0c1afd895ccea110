/*
 * A one-method callback that gets both the wrapper that received the event and the player.
 */
package app.bridge;

import android.media.MediaPlayer;

// Told of a media player's event by the listener wrapper that received it.
public interface MediaPlayerListener {
    void onPlayerEvent(PlayerHandle handle, MediaPlayer player);
}
