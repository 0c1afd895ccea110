/*
 * Bridge function that installs the listener at index 1 on the MTGBannerView at index 0, and
 * returns null because the setter has no result.
 */
package app.bridge;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.ArrayList;

import runtime.CallContext;

public final class SetBannerListenerFunction implements ArgFunction {
    @Override
    public final Object invoke(ArrayList symbols, CallContext ctx) {
        ((MTGBannerView) symbols.get(0)).setBannerAdListener((BannerAdListener) symbols.get(1));
        return null;
    }
}
