// Stand-in for the Amazon Publisher Services SDK's DTBAdResponse (ad SDK; test/build only, never shipped).
package com.amazon.device.ads;

public class DTBAdResponse {
    private final String bidId;

    public DTBAdResponse(String bidId) {
        this.bidId = bidId;
    }

    public String getBidId() {
        return bidId;
    }
}
