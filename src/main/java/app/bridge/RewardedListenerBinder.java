/*
 * Sets the second argument as the listener of the RewardedAd given first and returns null; both
 * casts are unchecked, so wrong argument types throw ClassCastException.
 */
package app.bridge;

import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;

import java.util.ArrayList;

import runtime.CallContext;

public final class RewardedListenerBinder implements ArgFunction {

    @Override
    public final Object invoke(
            ArrayList<Object> args,
            CallContext callContext
    ) {
        ((RewardedAd) args.get(0))
                .setListener((RewardedListener) args.get(1));
        return null;
    }

}
