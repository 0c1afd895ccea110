// Stand-in for the Ogury SDK's OguryRewardedAdListener (ad SDK; test/build only, never shipped).
package com.ogury.ad;

public interface OguryRewardedAdListener {
}
