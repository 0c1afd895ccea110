// Stand-in for the Ogury SDK's OguryRewardedAd (ad SDK; test/build only, never shipped).
package com.ogury.ad;

public class OguryRewardedAd {
}
