/*
 * Argument function that returns the bid id of the DTBAdResponse passed as the first list element.
 */
package app.bridge;

import runtime.CallContext;
import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class BidIdExtractor implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext context) {
        return ((DTBAdResponse) arrayList.get(0)).getBidId();
    }
}
