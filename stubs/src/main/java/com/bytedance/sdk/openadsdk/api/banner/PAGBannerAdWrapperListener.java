// Stand-in for the Pangle SDK's PAGBannerAdWrapperListener (ad SDK; test/build only, never shipped).
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdWrapperListener {
}
