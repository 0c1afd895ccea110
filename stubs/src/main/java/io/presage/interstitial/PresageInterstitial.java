// Stand-in for the Ogury Presage SDK's PresageInterstitial (ad SDK; test/build only, never shipped).
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback listener;

    public void setInterstitialCallback(PresageInterstitialCallback listener) {
        this.listener = listener;
    }

    public PresageInterstitialCallback getInterstitialCallback() {
        return listener;
    }
}
