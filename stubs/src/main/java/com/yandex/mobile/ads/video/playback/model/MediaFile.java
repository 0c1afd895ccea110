// Stand-in for the Yandex Mobile Ads SDK's MediaFile (ad SDK; test/build only, never shipped).
package com.yandex.mobile.ads.video.playback.model;

public class MediaFile {
    private final String url;

    public MediaFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
