/*
 * Argument function that registers the first list element as an ironSource impression data
 * listener and returns null, since the registration yields no value.
 */
package app.bridge;

import runtime.CallContext;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;

public final class ImpressionListenerRegistrar implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext context) {
        IronSource.addImpressionDataListener((ImpressionDataListener) arrayList.get(0));
        return null;
    }
}
