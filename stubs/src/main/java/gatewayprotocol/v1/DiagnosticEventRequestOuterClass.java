// Stand-in for the ad SDK gateway protocol's DiagnosticEventRequestOuterClass (ad SDK; test/build only, never shipped).
package gatewayprotocol.v1;

import java.util.Map;

public class DiagnosticEventRequestOuterClass {
    public static class DiagnosticEvent {
        private final Map<String, String> stringTags;
        private final String placementId;

        /**
         * Generated protobuf messages are built through newBuilder; this stub returns the given
         * map as is.
         */
        public DiagnosticEvent(Map<String, String> stringTags, String placementId) {
            this.stringTags = stringTags;
            this.placementId = placementId;
        }

        public Map<String, String> getStringTagsMap() {
            return stringTags;
        }

        public String getPlacementId() {
            return placementId;
        }
    }
}
