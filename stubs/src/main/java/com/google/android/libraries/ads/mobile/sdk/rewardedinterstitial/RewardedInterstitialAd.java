// Stand-in for the Google Mobile Ads (next gen) SDK's RewardedInterstitialAd (ad SDK; test/build only, never shipped).
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial;

public class RewardedInterstitialAd {
    private final Object rewardItem;

    public RewardedInterstitialAd(Object rewardItem) {
        this.rewardItem = rewardItem;
    }

    public Object getRewardItem() {
        return rewardItem;
    }
}
