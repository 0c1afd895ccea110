/*
 * Returns the id of the CampaignEx given as the first argument; the call context is ignored, and a
 * missing or wrongly typed argument throws.
 */
package app.bridge;

import runtime.CallContext;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignIdExtractor implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((CampaignEx) arrayList.get(0)).getId();
    }
}
