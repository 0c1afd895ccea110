package app.bridge;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ironsource.adqualitysdk.sdk.StringFog;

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

    private boolean track(String event) {
        try {
            owner.onAdEvent(event, context);
        } catch (Throwable e) {
            ArgUtils.reportError(event, StringFog.decrypt("", ""), e, false);
        }
        return delegate != null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        if (track(BridgeKeys.EVENT_AD_SHOWN)) {
            delegate.onAdShowedFullScreenContent();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        if (track(BridgeKeys.EVENT_AD_FAILED)) {
            delegate.onAdFailedToShowFullScreenContent(error);
        }
    }

    @Override
    public final void onAdClicked() {
        if (track(BridgeKeys.EVENT_AD_CLICKED)) {
            delegate.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        if (track(BridgeKeys.EVENT_AD_CLOSED)) {
            delegate.onAdDismissedFullScreenContent();
        }
    }
}
