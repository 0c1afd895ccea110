// Stand-in for the AppLovin SDK's AppLovinAd (ad SDK; test/build only, never shipped).
package com.applovin.sdk;

/**
 * A class with a constructor in this stub, though the AppLovin SDK's AppLovinAd is an interface.
 */
public class AppLovinAd {
    private final AppLovinAdType type;
    private final boolean videoAd;

    public AppLovinAd(AppLovinAdType type, boolean videoAd) {
        this.type = type;
        this.videoAd = videoAd;
    }

    public AppLovinAdType getType() {
        return type;
    }

    public boolean isVideoAd() {
        return videoAd;
    }
}
