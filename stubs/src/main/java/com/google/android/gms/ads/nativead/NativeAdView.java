// Stand-in for the Google Mobile Ads SDK's NativeAdView (ad SDK; test/build only, never shipped).
package com.google.android.gms.ads.nativead;

import android.view.View;

/**
 * Not a view in this stub, unlike the SDK's NativeAdView, which extends FrameLayout.
 */
public class NativeAdView {
    private final View starRatingView;

    public NativeAdView(View starRatingView) {
        this.starRatingView = starRatingView;
    }

    public View getStarRatingView() {
        return starRatingView;
    }
}
