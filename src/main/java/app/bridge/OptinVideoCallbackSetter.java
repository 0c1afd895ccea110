/*
 * Script-callable function that sets argument 1 as the opt-in video callback on the
 * PresageOptinVideo passed as argument 0. It returns null because it is called only for its
 * effect.
 */
package app.bridge;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.ArrayList;

import runtime.CallContext;

public final class OptinVideoCallbackSetter implements ArgFunction {
    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ((PresageOptinVideo) arrayList.get(0)).setOptinVideoCallback((PresageOptinVideoCallback) arrayList.get(1));
        return null;
    }
}
