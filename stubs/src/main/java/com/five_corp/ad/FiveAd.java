// Stand-in for the FiveAd SDK's FiveAd (ad SDK; test/build only, never shipped).
package com.five_corp.ad;

public class FiveAd {
    private static FiveAd singleton;

    // The last one made is the singleton, as the SDK's initialize makes it.
    public FiveAd() {
        singleton = this;
    }

    public static FiveAd getSingleton() {
        return singleton;
    }
}
