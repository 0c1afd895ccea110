// Stand-in for the Mintegral (old) SDK's MTGBannerView (ad SDK; test/build only, never shipped).
package com.mintegral.msdk.out;

public class MTGBannerView {
    private BannerAdListener listener;

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public BannerAdListener getBannerAdListener() {
        return listener;
    }
}
