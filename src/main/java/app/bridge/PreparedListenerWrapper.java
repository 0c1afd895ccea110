package app.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** Wraps MediaPlayer.OnPreparedListener with added tracking behavior. */
public final class PreparedListenerWrapper extends ListenerWrapper
    implements MediaPlayer.OnPreparedListener {
  public static final String LOG_TAG = StringFog.decrypt("", "");

  public final MediaPlayerListener tracker;

  /**
   * Constructor.
   *
   * @param listener Original listener being wrapped.
   * @param tracker Tracker for the current ad.
   */
  public PreparedListenerWrapper(
      MediaPlayer.OnPreparedListener listener, MediaPlayerListener tracker) {
    super(listener);
    this.tracker = tracker;
  }

  @Override
  public final void onPrepared(MediaPlayer mp) {
    try {
      tracker.onPlayerEvent(this, mp);
    } catch (Throwable e) {
      ArgUtils.reportError(LOG_TAG, StringFog.decrypt("", ""), e, false);
    }
    Object listener = delegate;
    if (listener != null) {
      ((MediaPlayer.OnPreparedListener) listener).onPrepared(mp);
    }
  }
}
