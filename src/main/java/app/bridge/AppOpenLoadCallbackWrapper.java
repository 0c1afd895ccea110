/*
 * Interposes on app-open ad loading. Each load result is reported as EVENT_AD_LOADED or
 * EVENT_AD_FAILED through AdEventTracker.track, then passed to delegate only when one exists.
 */
package app.bridge;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import runtime.CallContext;

// Wraps an app's AppOpenAdLoadCallback: tells the tracker of the load's outcome, then the wrapped callback.
public final class AppOpenLoadCallbackWrapper extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdEventTracker owner;
    public final AppOpenAd.AppOpenAdLoadCallback delegate;
    public final CallContext context;

    public AppOpenLoadCallbackWrapper(AdEventTracker owner, AppOpenAd.AppOpenAdLoadCallback delegate,
            CallContext context) {
        this.owner = owner;
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        if (AdEventTracker.track(owner, BridgeKeys.EVENT_AD_LOADED, delegate)) {
            delegate.onAdLoaded(ad);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        if (AdEventTracker.track(owner, BridgeKeys.EVENT_AD_FAILED, delegate)) {
            delegate.onAdFailedToLoad(error);
        }
    }
}
