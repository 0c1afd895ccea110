// Stand-in for the BidMachine SDK's RewardedListener (ad SDK; test/build only, never shipped).
package io.bidmachine.rewarded;

public interface RewardedListener {
}
