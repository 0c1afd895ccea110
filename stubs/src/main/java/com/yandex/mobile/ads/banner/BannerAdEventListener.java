// Stand-in for the Yandex Mobile Ads SDK's BannerAdEventListener (ad SDK; test/build only, never shipped).
package com.yandex.mobile.ads.banner;

public interface BannerAdEventListener {
}
