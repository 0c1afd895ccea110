// Stand-in for the Google Mobile Ads SDK's AppOpenAd (ad SDK; test/build only, never shipped).
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.LoadAdError;

/**
 * Declares none of the SDK's load, show or callback methods.
 */
public abstract class AppOpenAd {
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
