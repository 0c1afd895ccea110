// Stand-in for the ad SDK's AdObject (ad SDK; test/build only, never shipped).
package com.unity3d.ads.core.data.model;

public class AdObject {
    private final String placementId;
    private final String opportunityId;
    private final Token trackingToken;

    public AdObject(String placementId, String opportunityId, Token trackingToken) {
        this.placementId = placementId;
        this.opportunityId = opportunityId;
        this.trackingToken = trackingToken;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getOpportunityId() {
        return opportunityId;
    }

    public Token getTrackingToken() {
        return trackingToken;
    }

    // Stands in for the protobuf ByteString the SDK keeps the token in.
    public static class Token {
        private final byte[] bytes;

        public Token(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] toByteArray() {
            return bytes;
        }
    }
}
