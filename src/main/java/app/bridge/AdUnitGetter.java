/*
 * Script-callable function that returns the ad unit of the AdPayload passed as argument 0.
 */
package app.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

import runtime.CallContext;

public final class AdUnitGetter implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((AdPayload) arrayList.get(0)).adUnit();
    }
}
