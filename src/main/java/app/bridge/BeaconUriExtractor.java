/*
 * Argument function that casts the first list element to VastBeacon and returns its uri field.
 */
package app.bridge;

import runtime.CallContext;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;

public final class BeaconUriExtractor implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext context) {
        return ((VastBeacon) arrayList.get(0)).uri;
    }
}
