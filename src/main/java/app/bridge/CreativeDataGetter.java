/*
 * Script-callable function that returns the creative data of the CreativeParams passed as argument
 * 0.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

import runtime.CallContext;

public final class CreativeDataGetter implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((CreativeParams) arrayList.get(0)).getCreativeData();
    }
}
