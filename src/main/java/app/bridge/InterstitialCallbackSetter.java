/*
 * Argument function that installs the second argument as the interstitial callback on the
 * PresageInterstitial given first, returning null because the setter yields no value.
 */
package app.bridge;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.ArrayList;

import runtime.CallContext;

public final class InterstitialCallbackSetter implements ArgFunction {

    public InterstitialCallbackSetter() { }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        ((PresageInterstitial)args.get(0)).setInterstitialCallback((PresageInterstitialCallback)args.get(1));
        return null;
    }

}
