/*
 * Attaches the interaction listener in args[1] to the banner view in args[0] and returns null.
 * Other argument types fail with ClassCastException.
 */
package app.bridge;

import runtime.CallContext;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;

import java.util.ArrayList;

public final class BannerListenerCommand implements ArgFunction {
   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      ((BannerExpressView) args.get(0)).setExpressInteractionListener((PAGBannerAdWrapperListener)args.get(1));
      return null;
   }
}
