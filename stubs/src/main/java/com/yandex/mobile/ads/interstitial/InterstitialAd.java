// Stand-in for the Yandex Mobile Ads SDK's InterstitialAd (ad SDK; test/build only, never shipped).
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdInfo;

public class InterstitialAd {
    private final AdInfo info;
    private InterstitialAdEventListener adEventListener;

    public InterstitialAd(AdInfo info) {
        this.info = info;
    }

    public AdInfo getInfo() {
        return info;
    }

    public void setAdEventListener(InterstitialAdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    public InterstitialAdEventListener getAdEventListener() {
        return adEventListener;
    }
}
