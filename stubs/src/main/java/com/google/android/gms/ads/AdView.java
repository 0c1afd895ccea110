// Stand-in for the Google Mobile Ads SDK's AdView (ad SDK; test/build only, never shipped).
package com.google.android.gms.ads;

public class AdView {
    private final String adUnitId;
    private final AdSize adSize;
    private AdListener adListener;

    /**
     * Takes the unit id and size up front and draws nothing, unlike the SDK's AdView, which is
     * built from a Context and given both through setters.
     */
    public AdView(String adUnitId, AdSize adSize) {
        this.adUnitId = adUnitId;
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }
}
