/*
 * Argument function that returns the slot UUID of the ApsAd passed as the first list element.
 */
package app.bridge;

import runtime.CallContext;
import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class SlotUuidExtractor implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext context) {
        return ((ApsAd) arrayList.get(0)).getSlotUuid();
    }
}
