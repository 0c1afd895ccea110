// Stand-in for the Yandex Mobile Ads SDK's ImpressionData (ad SDK; test/build only, never shipped).
package com.yandex.mobile.ads.common;

public class ImpressionData {
    private final String rawData;

    public ImpressionData(String rawData) {
        this.rawData = rawData;
    }

    public String getRawData() {
        return rawData;
    }
}
