// Stand-in for the Google Mobile Ads SDK's RewardItem (ad SDK; test/build only, never shipped).
package com.google.android.gms.ads.reward;

/**
 * Has no getAmount, unlike the SDK's RewardItem.
 */
public class RewardItem {
    private final String type;

    public RewardItem(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
