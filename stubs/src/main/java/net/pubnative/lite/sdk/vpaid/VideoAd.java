// Stand-in for the Verve HyBid (PubNative) SDK's VideoAd (ad SDK; test/build only, never shipped).
package net.pubnative.lite.sdk.vpaid;

/**
 * Only holds a listener here; the SDK's VideoAd also loads and shows ads.
 */
public class VideoAd {
    private VideoAdListener listener;

    public void setAdListener(VideoAdListener listener) {
        this.listener = listener;
    }

    public VideoAdListener getAdListener() {
        return listener;
    }
}
