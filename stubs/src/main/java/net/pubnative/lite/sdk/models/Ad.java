// Stand-in for the Verve HyBid (PubNative) SDK's Ad (ad SDK; test/build only, never shipped).
package net.pubnative.lite.sdk.models;

import java.util.Map;

public class Ad {
    private final Map<String, Object> meta;

    public Ad(Map<String, Object> meta) {
        this.meta = meta;
    }

    public Object getMeta(String key) {
        return meta.get(key);
    }
}
