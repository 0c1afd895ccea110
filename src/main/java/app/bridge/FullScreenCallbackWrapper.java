/*
 * Decorates an app's callback. Each of the four full-screen events first goes to
 * AdEventTracker.track with its event key and the delegate, and the delegate's own method runs
 * only when track returns true. The wrapper keeps no per-event state, so each event is handled on
 * its own.
 */
package app.bridge;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import runtime.CallContext;

// Wraps an app's FullScreenContentCallback: tells the tracker of each event, then the wrapped callback.
public final class FullScreenCallbackWrapper extends FullScreenContentCallback {
    public final AdEventTracker owner;
    public final FullScreenContentCallback delegate;
    public final CallContext context;

    public FullScreenCallbackWrapper(AdEventTracker owner, FullScreenContentCallback delegate, CallContext context) {
        this.owner = owner;
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // A false result from track suppresses the app's callback for this event, so track decides
        // the forwarding. The failure, click and dismiss handlers below follow the same rule.
        if (AdEventTracker.track(owner, BridgeKeys.EVENT_AD_SHOWN, delegate)) {
            delegate.onAdShowedFullScreenContent();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // Only the delegate receives the AdError; track gets just the event key.
        if (AdEventTracker.track(owner, BridgeKeys.EVENT_AD_FAILED, delegate)) {
            delegate.onAdFailedToShowFullScreenContent(error);
        }
    }

    @Override
    public final void onAdClicked() {
        if (AdEventTracker.track(owner, BridgeKeys.EVENT_AD_CLICKED, delegate)) {
            delegate.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        if (AdEventTracker.track(owner, BridgeKeys.EVENT_AD_CLOSED, delegate)) {
            delegate.onAdDismissedFullScreenContent();
        }
    }
}
