/*
 * Bridge function that returns the campaign id from the fairbid ImpressionData passed as its first
 * argument.
 */
package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

import runtime.CallContext;

public final class CampaignIdFunction implements ArgFunction {
    @Override
    public final Object invoke(ArrayList symbols, CallContext ctx) {
        return ((ImpressionData) symbols.get(0)).getCampaignId();
    }
}
