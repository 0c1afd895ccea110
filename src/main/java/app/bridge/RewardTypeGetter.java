/*
 * Argument function that fetches the RewardItem in the first argument through ArgUtils.getArg and
 * returns its reward type.
 */
package app.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

import runtime.CallContext;

public final class RewardTypeGetter implements ArgFunction {

    public RewardTypeGetter() { }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        return ((RewardItem)ArgUtils.getArg(args, 0, RewardItem.class)).getType();
    }

}
