package app.bridge;

import app.call.CallContext;

import com.fyber.FairBid;

import java.util.ArrayList;

/**
 * Returns the result of {@link FairBid#assertStarted()}.
 */
public final class AssertStartedCommand implements ArgsHandler {

  @Override
  public final Object execute(ArrayList args, CallContext context) {
    return FairBid.assertStarted();
  }
}
