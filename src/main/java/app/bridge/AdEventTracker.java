package app.bridge;

import runtime.CallContext;

// Told of each event of an ad network's callback that a script wrapped (BridgeKeys.EVENT_AD_*).
public interface AdEventTracker {
    void onAdEvent(String event, CallContext context);
}
