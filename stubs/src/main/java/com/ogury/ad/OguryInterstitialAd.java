// Stand-in for the Ogury SDK's OguryInterstitialAd (ad SDK; test/build only, never shipped).
package com.ogury.ad;

public class OguryInterstitialAd {
}
