/*
 * Runs as a task that calls adQualitySdkInitSuccess on each non-null listener in the owner's
 * shared set, then clears that set so those listeners are not notified again.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class InitSuccessNotifier extends BaseTask {

    public final SdkCore owner;

    public InitSuccessNotifier(
            final SdkCore owner
    ) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final CopyOnWriteArraySet<ISAdQualityInitListener> listeners =
                owner.initListeners;

        for (final ISAdQualityInitListener l : listeners) {
            if (l != null) l.adQualitySdkInitSuccess();
        }

        listeners.clear();
    }

}
