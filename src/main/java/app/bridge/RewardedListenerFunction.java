/*
 * Bridge function that fetches the RewardedVideoAd at index 0 through ArgUtils.getArg and returns
 * its rewarded video listener.
 */
package app.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;

import runtime.CallContext;

public final class RewardedListenerFunction implements ArgFunction {
    @Override
    public final Object invoke(ArrayList symbols, CallContext ctx) {
        return ((RewardedVideoAd) ArgUtils.getArg(symbols, 0, RewardedVideoAd.class)).getRewardedVideoAdListener();
    }
}
