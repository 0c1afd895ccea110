// Stand-in for the Google Mobile Ads (next gen) SDK's AdSourceResponseInfo (ad SDK; test/build only, never shipped).
package com.google.android.libraries.ads.mobile.sdk.common;

public class AdSourceResponseInfo {
    private final String name;

    public AdSourceResponseInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
