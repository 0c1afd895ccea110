// Stand-in for the Google Mobile Ads (next gen) SDK's ResponseInfo (ad SDK; test/build only, never shipped).
package com.google.android.libraries.ads.mobile.sdk.common;

public class ResponseInfo {
    private final AdSourceResponseInfo loadedAdSourceResponseInfo;

    public ResponseInfo(AdSourceResponseInfo loadedAdSourceResponseInfo) {
        this.loadedAdSourceResponseInfo = loadedAdSourceResponseInfo;
    }

    public AdSourceResponseInfo getLoadedAdSourceResponseInfo() {
        return loadedAdSourceResponseInfo;
    }
}
