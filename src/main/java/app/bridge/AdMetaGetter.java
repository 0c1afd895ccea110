/*
 * Script-callable function that reads one meta value from an Ad: argument 0 is the Ad, argument 1
 * the key string.
 */
package app.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

import runtime.CallContext;

public final class AdMetaGetter implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((Ad) arrayList.get(0)).getMeta((String) arrayList.get(1));
    }
}
