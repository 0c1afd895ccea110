// Stand-in for the Fyber FairBid SDK's Constants (ad SDK; test/build only, never shipped).
package com.fyber.fairbid.internal;

public class Constants {
    public static class AdType {
        private final String placementType;

        public AdType(String placementType) {
            this.placementType = placementType;
        }

        public String getPlacementType() {
            return placementType;
        }
    }
}
