// Stand-in for the Ogury SDK's OguryInterstitialAdListener (ad SDK; test/build only, never shipped).
package com.ogury.ad;

public interface OguryInterstitialAdListener {
}
