/*
 * Returns the reward item of the rewarded interstitial ad fetched as argument 0 through getArg.
 */
package app.bridge;

import runtime.CallContext;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

public final class RewardItemCommand implements ArgFunction {
   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      return ((RewardedInterstitialAd) ArgUtils.getArg(args, 0, RewardedInterstitialAd.class)).getRewardItem();
   }
}
