/*
 * Argument-free command: args and context are ignored, so callers may pass an empty list.
 */
package app.bridge;

import runtime.CallContext;

import com.five_corp.ad.FiveAd;

import java.util.ArrayList;

/** Return the {@link FiveAd} singleton. */
public final class GetSingletonCommand implements ArgFunction {

  @Override
  public final Object invoke(ArrayList args, CallContext context) {
    return FiveAd.getSingleton();
  }
}
