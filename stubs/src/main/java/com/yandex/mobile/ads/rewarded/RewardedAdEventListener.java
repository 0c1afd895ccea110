// Stand-in for the Yandex Mobile Ads SDK's RewardedAdEventListener (ad SDK; test/build only, never shipped).
package com.yandex.mobile.ads.rewarded;

public interface RewardedAdEventListener {
}
