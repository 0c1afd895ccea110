// Stand-in for the InMobi SDK's AdResponse (ad SDK; test/build only, never shipped).
package com.inmobi.media.ads.network.common.model;

public class AdResponse {
    private final long placementId;

    public AdResponse(long placementId) {
        this.placementId = placementId;
    }

    public long getPlacementId() {
        return placementId;
    }
}
