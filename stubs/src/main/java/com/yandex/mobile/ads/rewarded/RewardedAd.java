// Stand-in for the Yandex Mobile Ads SDK's RewardedAd (ad SDK; test/build only, never shipped).
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdInfo;

public class RewardedAd {
    private final AdInfo info;
    private RewardedAdEventListener adEventListener;

    public RewardedAd(AdInfo info) {
        this.info = info;
    }

    public AdInfo getInfo() {
        return info;
    }

    public void setAdEventListener(RewardedAdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    public RewardedAdEventListener getAdEventListener() {
        return adEventListener;
    }
}
