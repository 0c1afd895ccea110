/*
 * Argument function that returns the placement controller of the HyprMXController given as its
 * first argument.
 */
package app.bridge;

import com.hyprmx.android.sdk.core.HyprMXController;

import java.util.ArrayList;

import runtime.CallContext;

public final class PlacementControllerGetter implements ArgFunction {

    public PlacementControllerGetter() { }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        return ((HyprMXController)args.get(0)).getPlacementController();
    }

}
