/*
 * Argument function that returns, boxed, whether the AdSet given as its first argument is marked
 * as rewarded.
 */
package app.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;

import java.util.ArrayList;

import runtime.CallContext;

public final class RewardedFlagGetter implements ArgFunction {

    public RewardedFlagGetter() { }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        return ((AdSet)args.get(0)).isRewarded();
    }

}
