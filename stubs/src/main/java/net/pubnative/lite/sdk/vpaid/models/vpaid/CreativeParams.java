// Stand-in for the Verve HyBid (PubNative) SDK's CreativeParams (ad SDK; test/build only, never shipped).
package net.pubnative.lite.sdk.vpaid.models.vpaid;

public class CreativeParams {
    private final String creativeData;

    public CreativeParams(String creativeData) {
        this.creativeData = creativeData;
    }

    public String getCreativeData() {
        return creativeData;
    }
}
