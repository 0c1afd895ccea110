/*
 * Argument function that returns, boxed, whether the DTBAdSize given as its first argument is
 * marked as an interstitial ad.
 */
package app.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

import runtime.CallContext;

public final class InterstitialFlagGetter implements ArgFunction {

    public InterstitialFlagGetter() { }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        return ((DTBAdSize)args.get(0)).isInterstitialAd();
    }

}
