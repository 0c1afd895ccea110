// Stand-in for the Ogury Presage SDK's PresageInterstitialCallback (ad SDK; test/build only, never shipped).
package io.presage.interstitial;

public interface PresageInterstitialCallback {
}
