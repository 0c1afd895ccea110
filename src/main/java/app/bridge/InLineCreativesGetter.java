/*
 * Script-callable function that returns the creatives of the VAST InLine element passed as
 * argument 0.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

import runtime.CallContext;

public final class InLineCreativesGetter implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((InLine) arrayList.get(0)).getCreatives();
    }
}
