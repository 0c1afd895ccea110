/*
 * Script-callable function returning the name of the Placement passed as argument 0.
 */
package app.bridge;

import com.ironsource.mediationsdk.model.Placement;

import java.util.ArrayList;

import runtime.CallContext;

public final class PlacementNameGetter implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        Placement placement = (Placement) arrayList.get(0);
        // A null placement returns null instead of throwing a NullPointerException. It is the only
        // getter among these with such a guard.
        if (placement != null) {
            return placement.getPlacementName();
        }
        return null;
    }
}
