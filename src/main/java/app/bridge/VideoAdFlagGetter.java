/*
 * Argument function that returns, boxed, whether the AppLovinAd given as its first argument is a
 * video ad.
 */
package app.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

import runtime.CallContext;

public final class VideoAdFlagGetter implements ArgFunction {

    public VideoAdFlagGetter() { }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        return ((AppLovinAd)args.get(0)).isVideoAd();
    }

}
