// Stand-in for the Amazon Publisher Services SDK's DTBAdSize (ad SDK; test/build only, never shipped).
package com.amazon.device.ads;

public class DTBAdSize {
    private final boolean interstitialAd;

    public DTBAdSize(boolean interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public boolean isInterstitialAd() {
        return interstitialAd;
    }
}
