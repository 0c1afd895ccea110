package app.bridge;

import app.call.CallContext;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

/** Returns the session id of the given interstitial ad. */
public final class SessionIdCommand implements ArgsHandler {

  @Override
  public final Object execute(ArrayList args, CallContext context) {
    InterstitialAdBase recipient = (InterstitialAdBase) args.get(0);
    return recipient.getSessionId();
  }
}
