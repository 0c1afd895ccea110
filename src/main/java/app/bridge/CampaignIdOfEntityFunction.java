/*
 * Bridge function that returns the id of the CampaignEx entity passed as its first argument.
 */
package app.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

import runtime.CallContext;

public final class CampaignIdOfEntityFunction implements ArgFunction {
    @Override
    public final Object invoke(ArrayList symbols, CallContext ctx) {
        return ((CampaignEx) symbols.get(0)).getId();
    }
}
