// Stand-in for the maio SDK's MaioAds (ad SDK; test/build only, never shipped).
package jp.maio.sdk.android;

/**
 * Only holds a listener here; the SDK's MaioAds also initialises and shows ads.
 */
public class MaioAds {
    private static MaioAdsListenerInterface listener;

    public static void setMaioAdsListener(MaioAdsListenerInterface listener) {
        MaioAds.listener = listener;
    }

    public static MaioAdsListenerInterface getMaioAdsListener() {
        return listener;
    }
}
