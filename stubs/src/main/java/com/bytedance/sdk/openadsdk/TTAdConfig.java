// Stand-in for the Pangle SDK's TTAdConfig (ad SDK; test/build only, never shipped).
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String appId;

    public TTAdConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
