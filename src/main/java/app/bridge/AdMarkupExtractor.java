/*
 * Reads the ad markup string from an Ad.Display given as the first argument; any other argument
 * type throws ClassCastException.
 */
package app.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

import runtime.CallContext;

public final class AdMarkupExtractor implements ArgFunction {

    @Override
    public final Object invoke(
            ArrayList<Object> args,
            CallContext callContext
    ) {
        return ((Ad.Display) args.get(0)).getAdm();
    }

}
