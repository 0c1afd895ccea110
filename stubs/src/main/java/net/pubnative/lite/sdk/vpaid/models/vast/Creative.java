// Stand-in for the Verve HyBid (PubNative) SDK's Creative (ad SDK; test/build only, never shipped).
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Creative {
    private final Object companionAds;

    public Creative(Object companionAds) {
        this.companionAds = companionAds;
    }

    public Object getCompanionAds() {
        return companionAds;
    }
}
