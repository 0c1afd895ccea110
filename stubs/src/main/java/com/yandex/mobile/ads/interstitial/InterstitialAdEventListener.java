// Stand-in for the Yandex Mobile Ads SDK's InterstitialAdEventListener (ad SDK; test/build only, never shipped).
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdEventListener {
}
