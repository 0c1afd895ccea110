package app.bridge;

import runtime.CallContext;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

/** Returns the session id of the given interstitial ad. */
public final class SessionIdCommand implements ArgFunction {

  @Override
  public final Object invoke(ArrayList args, CallContext context) {
    InterstitialAdBase recipient = (InterstitialAdBase) args.get(0);
    return recipient.getSessionId();
  }
}
