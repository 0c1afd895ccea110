// Stand-in for the ad SDK's BannerView (ad SDK; test/build only, never shipped).
package com.unity3d.services.banners;

/**
 * Not a layout here, unlike Unity's BannerView, which extends RelativeLayout.
 */
public class BannerView {
    private IListener listener;

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public IListener getListener() {
        return listener;
    }

    public interface IListener {
    }
}
