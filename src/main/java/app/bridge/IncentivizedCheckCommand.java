/*
 * Null-tolerant ad check: a null first argument gives false instead of throwing; otherwise the
 * ad's type is compared with INCENTIVIZED using equals.
 */
package app.bridge;

import runtime.CallContext;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdType;

import java.util.ArrayList;

/**
 * Checks whether the given <code>AppLovinAd</code> is an incentivized ad.
 */
public final class IncentivizedCheckCommand implements ArgFunction {

  @Override
  public final Object invoke(ArrayList args, CallContext context) {
    AppLovinAd ad = (AppLovinAd) args.get(0);
    return ad != null && ad.getType().equals(AppLovinAdType.INCENTIVIZED);
  }
}
