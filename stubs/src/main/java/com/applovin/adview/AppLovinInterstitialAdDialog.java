// Stand-in for the AppLovin SDK's AppLovinInterstitialAdDialog (ad SDK; test/build only, never shipped).
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

/**
 * Constructible class here; AppLovin declares an interface.
 */
public class AppLovinInterstitialAdDialog {
    private AppLovinAdVideoPlaybackListener listener;

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        this.listener = listener;
    }

    public AppLovinAdVideoPlaybackListener getAdVideoPlaybackListener() {
        return listener;
    }
}
