package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

import runtime.CallContext;

public final class InLineCreativesGetter implements ArgFunction {
    @Override // app.bridge.ArgFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((InLine) arrayList.get(0)).getCreatives();
    }
}
