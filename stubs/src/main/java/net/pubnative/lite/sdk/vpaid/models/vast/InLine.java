// Stand-in for the Verve HyBid (PubNative) SDK's InLine (ad SDK; test/build only, never shipped).
package net.pubnative.lite.sdk.vpaid.models.vast;

import java.util.List;

public class InLine {
    private final List<Creative> creatives;

    public InLine(List<Creative> creatives) {
        this.creatives = creatives;
    }

    public List<Creative> getCreatives() {
        return creatives;
    }
}
