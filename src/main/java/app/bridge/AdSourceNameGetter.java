/*
 * Script-callable function returning the name of an ad source response; argument 0 is fetched
 * through ArgUtils.getArg with AdSourceResponseInfo as the expected class.
 */
package app.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo;

import java.util.ArrayList;

import runtime.CallContext;

public final class AdSourceNameGetter implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((AdSourceResponseInfo) ArgUtils.getArg(arrayList, 0, AdSourceResponseInfo.class)).getName();
    }
}
