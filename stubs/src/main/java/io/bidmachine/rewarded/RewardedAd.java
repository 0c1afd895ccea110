// Stand-in for the BidMachine SDK's RewardedAd (ad SDK; test/build only, never shipped).
package io.bidmachine.rewarded;

public class RewardedAd {
    private RewardedListener listener;

    public void setListener(RewardedListener listener) {
        this.listener = listener;
    }

    public RewardedListener getListener() {
        return listener;
    }
}
