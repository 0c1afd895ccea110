/*
 * Bridge function that returns the ad spot held by the InneractiveAdViewUnitController passed as
 * its first argument.
 */
package app.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;

import java.util.ArrayList;

import runtime.CallContext;

public final class AdSpotFunction implements ArgFunction {
    @Override
    public final Object invoke(ArrayList symbols, CallContext ctx) {
        return ((InneractiveAdViewUnitController) symbols.get(0)).getAdSpot();
    }
}
