package app.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class BidIdExtractor implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, invocation.CallContext context) {
        return ((DTBAdResponse) arrayList.get(0)).getBidId();
    }
}
