/*
 * Bridge function that returns the companion ads of the VAST Creative passed as its first
 * argument.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Creative;

import runtime.CallContext;

public final class CompanionAdsFunction implements ArgFunction {
    @Override
    public final Object invoke(ArrayList symbols, CallContext ctx) {
        return ((Creative) symbols.get(0)).getCompanionAds();
    }
}
