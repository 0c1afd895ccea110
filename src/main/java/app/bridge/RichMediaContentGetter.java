/*
 * Script-callable function that returns the content of the RichMediaAdObject passed as argument 0.
 */
package app.bridge;

import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.util.ArrayList;

import runtime.CallContext;

public final class RichMediaContentGetter implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((RichMediaAdObject) arrayList.get(0)).getContent();
    }
}
