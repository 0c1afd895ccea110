/*
 * Returns the ad market id of an Advertisement given as the first argument; any other argument
 * type throws ClassCastException.
 */
package app.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

import runtime.CallContext;

public final class MarketIdExtractor implements ArgFunction {

    @Override
    public final Object invoke(
            ArrayList<Object> args,
            CallContext callContext
    ) {
        return ((Advertisement) args.get(0)).getAdMarketId();
    }

}
