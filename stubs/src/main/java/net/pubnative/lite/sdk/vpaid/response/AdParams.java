// Stand-in for the Verve HyBid (PubNative) SDK's AdParams (ad SDK; test/build only, never shipped).
package net.pubnative.lite.sdk.vpaid.response;

import java.util.List;

public class AdParams {
    private final List<String> videoFileUrlsList;

    public AdParams(List<String> videoFileUrlsList) {
        this.videoFileUrlsList = videoFileUrlsList;
    }

    public List<String> getVideoFileUrlsList() {
        return videoFileUrlsList;
    }
}
