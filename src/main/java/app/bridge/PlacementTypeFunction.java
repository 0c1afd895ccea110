/*
 * Bridge function that returns the placement type of the Constants.AdType value passed as its
 * first argument.
 */
package app.bridge;

import com.fyber.fairbid.internal.Constants;

import java.util.ArrayList;

import runtime.CallContext;

public final class PlacementTypeFunction implements ArgFunction {
    @Override
    public final Object invoke(ArrayList symbols, CallContext ctx) {
        return ((Constants.AdType) symbols.get(0)).getPlacementType();
    }
}
