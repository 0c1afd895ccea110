/*
 * Sits between the Google Mobile Ads SDK and the app's AdListener. Every callback first reports a
 * BridgeKeys event through AdEventTracker.track, which never throws, and only then forwards the
 * call to delegate if one was wrapped. A null delegate is allowed: events are still tracked and
 * nothing more happens. The CallContext is stored with the wrapper.
 */
package app.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import runtime.CallContext;

// Wraps an app's AdListener: tells the tracker of each event, then the wrapped listener.
public final class AdListenerWrapper extends AdListener {
    public final AdEventTracker owner;
    public final AdListener delegate;
    public final CallContext context;

    public AdListenerWrapper(AdEventTracker owner, AdListener delegate, CallContext context) {
        this.owner = owner;
        this.delegate = delegate;
        this.context = context;
    }

    /**
     * The callbacks map to events as follows: onAdLoaded to EVENT_AD_LOADED, onAdFailedToLoad to
     * EVENT_AD_FAILED, onAdOpened to EVENT_AD_SHOWN, onAdClicked to EVENT_AD_CLICKED and
     * onAdClosed to EVENT_AD_CLOSED.
     */
    @Override
    public final void onAdLoaded() {
        if (AdEventTracker.track(owner, BridgeKeys.EVENT_AD_LOADED, delegate)) {
            delegate.onAdLoaded();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        if (AdEventTracker.track(owner, BridgeKeys.EVENT_AD_FAILED, delegate)) {
            delegate.onAdFailedToLoad(error);
        }
    }

    @Override
    public final void onAdOpened() {
        if (AdEventTracker.track(owner, BridgeKeys.EVENT_AD_SHOWN, delegate)) {
            delegate.onAdOpened();
        }
    }

    @Override
    public final void onAdClicked() {
        if (AdEventTracker.track(owner, BridgeKeys.EVENT_AD_CLICKED, delegate)) {
            delegate.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        if (AdEventTracker.track(owner, BridgeKeys.EVENT_AD_CLOSED, delegate)) {
            delegate.onAdClosed();
        }
    }
}
