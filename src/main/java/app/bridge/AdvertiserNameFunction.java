/*
 * Bridge function that returns the advertiser name of the FiveAdCustomLayout passed as its first
 * argument and does not read ctx.
 */
package app.bridge;

import com.five_corp.ad.FiveAdCustomLayout;

import java.util.ArrayList;

import runtime.CallContext;

public final class AdvertiserNameFunction implements ArgFunction {
    @Override
    public final Object invoke(ArrayList symbols, CallContext ctx) {
        return ((FiveAdCustomLayout) symbols.get(0)).getAdvertiserName();
    }
}
