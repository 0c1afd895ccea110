package app.bridge;

import runtime.CallContext;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class RichMediaExtractor implements ArgFunction {
    @Override // app.bridge.ArgFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((AdResponse) arrayList.get(0)).getRichMediaContent();
    }
}
