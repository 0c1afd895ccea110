/*
 * Command that wraps a Google Mobile Ads callback so the owning AdEventTracker receives its
 * events; the constructor's type is fixed per instance.
 */
package app.bridge;

import runtime.CallContext;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

/** Wraps the callback passed as the first argument, chosen by type. */
public final class CallbackFactoryCommand implements ArgFunction {

  public final AdEventTracker owner;
  public final int type;

  public CallbackFactoryCommand(AdEventTracker owner,
      int type) {
    this.type = type;
    this.owner = owner;
  }

  @Override
  public final Object invoke(ArrayList args, CallContext context) {
    // Type 0 wraps a FullScreenContentCallback and 1 an AppOpenAdLoadCallback; any other value,
    // such as 2 or -1, wraps an AdListener. Each wrapper also receives the call context.
    switch (type) {
      case 0: {
        FullScreenContentCallback callback = (FullScreenContentCallback)
            ArgUtils
                .getArg(args, 0, FullScreenContentCallback.class);
        return new FullScreenCallbackWrapper(owner, callback, context);
      }
      case 1: {
        AppOpenAd.AppOpenAdLoadCallback callback = (AppOpenAd.AppOpenAdLoadCallback)
            ArgUtils
                .getArg(args, 0, AppOpenAd.AppOpenAdLoadCallback.class);
        return new AppOpenLoadCallbackWrapper(owner, callback, context);
      }
      default: {
        AdListener callback = (AdListener) ArgUtils
            .getArg(args, 0, AdListener.class);
        return new AdListenerWrapper(owner, callback, context);
      }
    }
  }
}
