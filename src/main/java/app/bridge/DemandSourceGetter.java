/*
 * Script-callable function that returns the demand source of the ImpressionData passed as argument
 * 0.
 */
package app.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

import runtime.CallContext;

public final class DemandSourceGetter implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((ImpressionData) arrayList.get(0)).getDemandSource();
    }
}
