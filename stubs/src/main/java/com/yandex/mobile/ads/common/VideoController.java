// Stand-in for the Yandex Mobile Ads SDK's VideoController (ad SDK; test/build only, never shipped).
package com.yandex.mobile.ads.common;

public class VideoController {
    private Object listener;

    public void setVideoEventListener(Object listener) {
        this.listener = listener;
    }

    public Object getVideoEventListener() {
        return listener;
    }
}
