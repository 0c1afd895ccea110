/*
 * Sets the VideoAdListener in args[1] on the VideoAd in args[0] and returns null.
 */
package app.bridge;

import runtime.CallContext;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoAdListenerCommand implements ArgFunction {
   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      ((VideoAd)args.get(0)).setAdListener((VideoAdListener)args.get(1));
      return null;
   }
}
