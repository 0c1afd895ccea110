package app.bridge;

// A wrapper around a media player's listener, through which the player's events arrive.
public interface PlayerHandle {
}
