/*
 * Fans ad-session events out to registered ControllerListeners and holds the host's
 * AdEventListener, an executor, an ArgUtils delegate and a Handler bound to the main looper.
 */
package app.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

// Hands the ad sessions' events to its listeners and the host's AdEventListener.
public final class SdkController {
    public static final String CALLBACK_AD_LOADED = "onAdLoaded";
    public static final String CALLBACK_AD_FAILED = "onAdFailed";
    public static final String CALLBACK_AD_SHOWN = "onAdShown";
    public static final String CALLBACK_AD_CLICKED = "onAdClicked";
    public static final String CALLBACK_AD_CLOSED = "onAdClosed";
    public static final String CALLBACK_AD_REVENUE = "onAdRevenue";
    public static final String CALLBACK_AD_EXPIRED = "onAdExpired";
    public final ExecutorService executor;
    public final ArgUtils delegate;
    /**
     * Copy-on-write, so listeners can be added or removed while notifyListeners runs; each loop
     * sees the list as it was when iteration began.
     */
    public final CopyOnWriteArrayList<ControllerListener> listeners = new CopyOnWriteArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile AdEventListener adListener;

    public SdkController(ExecutorService executor, ArgUtils delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    public final void notifyListeners(String event, List data) {
        // Listeners are called in order on the caller's thread, and an exception from one stops
        // the rest.
        for (ControllerListener listener : listeners) {
            listener.onEvent(event, data);
        }
    }
}
