/*
 * Script-callable function that returns the placement id from the AdResponse passed as argument 0.
 */
package app.bridge;

import com.inmobi.media.ads.network.common.model.AdResponse;

import java.util.ArrayList;

import runtime.CallContext;

public final class PlacementIdGetter implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((AdResponse) arrayList.get(0)).getPlacementId();
    }
}
