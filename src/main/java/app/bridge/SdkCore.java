/*
 * Process-wide singleton that hears how init ended and relays the outcome to the registered host
 * init listeners.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.concurrent.CopyOnWriteArraySet;

// The SDK's process-wide core: hears how the init ended and tells the host's init listeners once, on the main thread.
public final class SdkCore implements SdkListener {
    private static final SdkCore INSTANCE = new SdkCore();
    public final CopyOnWriteArraySet<ISAdQualityInitListener> initListeners = new CopyOnWriteArraySet<>();

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        // Success is posted to the main thread through InitSuccessNotifier, while failure below is
        // delivered on the calling thread.
        TaskRunner.post(new InitSuccessNotifier(this));
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        for (ISAdQualityInitListener listener : initListeners) {
            listener.adQualitySdkInitFailed(error, message);
        }
        // The set is emptied after the failure is reported, so each registered listener hears of
        // it at most once.
        initListeners.clear();
    }
}
