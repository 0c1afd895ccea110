// Stand-in for the Fyber FairBid SDK's FairBid (ad SDK; test/build only, never shipped).
package com.fyber;

public class FairBid {
    private static boolean started;

    public static void setStarted(boolean started) {
        FairBid.started = started;
    }

    public static boolean assertStarted() {
        return started;
    }
}
