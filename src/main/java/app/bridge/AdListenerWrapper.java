package app.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.adqualitysdk.sdk.StringFog;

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

    private boolean track(String event) {
        try {
            owner.onAdEvent(event, context);
        } catch (Throwable e) {
            ArgUtils.reportError(event, StringFog.decrypt("", ""), e, false);
        }
        return delegate != null;
    }

    @Override
    public final void onAdLoaded() {
        if (track(BridgeKeys.EVENT_AD_LOADED)) {
            delegate.onAdLoaded();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        if (track(BridgeKeys.EVENT_AD_FAILED)) {
            delegate.onAdFailedToLoad(error);
        }
    }

    @Override
    public final void onAdOpened() {
        if (track(BridgeKeys.EVENT_AD_SHOWN)) {
            delegate.onAdOpened();
        }
    }

    @Override
    public final void onAdClicked() {
        if (track(BridgeKeys.EVENT_AD_CLICKED)) {
            delegate.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        if (track(BridgeKeys.EVENT_AD_CLOSED)) {
            delegate.onAdClosed();
        }
    }
}
