// Stand-in for the Vungle SDK's AdPayload (ad SDK; test/build only, never shipped).
package com.vungle.ads.internal.model;

public class AdPayload {
    private final Object adUnit;

    public AdPayload(Object adUnit) {
        this.adUnit = adUnit;
    }

    public Object adUnit() {
        return adUnit;
    }
}
