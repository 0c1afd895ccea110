// Stand-in for the Pangle SDK's BannerExpressView (ad SDK; test/build only, never shipped).
package com.bytedance.sdk.openadsdk.core.bannerexpress;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;

public class BannerExpressView {
    private PAGBannerAdWrapperListener listener;

    public void setExpressInteractionListener(PAGBannerAdWrapperListener listener) {
        this.listener = listener;
    }

    public PAGBannerAdWrapperListener getExpressInteractionListener() {
        return listener;
    }
}
