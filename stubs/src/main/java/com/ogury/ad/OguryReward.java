// Stand-in for the Ogury SDK's OguryReward (ad SDK; test/build only, never shipped).
package com.ogury.ad;

public class OguryReward {
}
