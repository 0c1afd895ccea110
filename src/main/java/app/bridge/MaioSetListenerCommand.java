/*
 * Registers args[0] as the single global Maio ads listener and returns null.
 */
package app.bridge;

import runtime.CallContext;

import java.util.ArrayList;

import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioSetListenerCommand implements ArgFunction {
   @Override
   public final Object invoke(ArrayList args, CallContext context) {
      MaioAds.setMaioAdsListener((MaioAdsListenerInterface)args.get(0));
      return null;
   }
}
