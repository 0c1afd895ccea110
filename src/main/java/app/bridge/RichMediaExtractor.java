/*
 * Returns the rich media content of the AdResponse given as the first argument; the call context
 * is ignored, and a missing or wrongly typed argument throws.
 */
package app.bridge;

import runtime.CallContext;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class RichMediaExtractor implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((AdResponse) arrayList.get(0)).getRichMediaContent();
    }
}
