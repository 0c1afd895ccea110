// Stand-in for the Smaato SDK's VastBeacon (ad SDK; test/build only, never shipped).
package com.smaato.sdk.video.vast.model;

public class VastBeacon {
    public final String uri;

    public VastBeacon(String uri) {
        this.uri = uri;
    }
}
