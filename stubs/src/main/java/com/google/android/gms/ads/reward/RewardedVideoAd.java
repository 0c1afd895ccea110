// Stand-in for the Google Mobile Ads SDK's RewardedVideoAd (ad SDK; test/build only, never shipped).
package com.google.android.gms.ads.reward;

public class RewardedVideoAd {
    private Object listener;

    /**
     * Takes any Object, where the SDK takes a RewardedVideoAdListener.
     */
    public void setRewardedVideoAdListener(Object listener) {
        this.listener = listener;
    }

    public Object getRewardedVideoAdListener() {
        return listener;
    }
}
