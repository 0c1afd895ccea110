// Stand-in for the Smaato SDK's InterstitialAdBase (ad SDK; test/build only, never shipped).
package com.smaato.sdk.interstitial;

public class InterstitialAdBase {
    private final String sessionId;

    public InterstitialAdBase(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
