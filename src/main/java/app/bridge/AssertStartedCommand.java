/*
 * Argument-free command for the call runtime: args and context are ignored and the SDK result is
 * returned as is.
 */
package app.bridge;

import runtime.CallContext;

import com.fyber.FairBid;

import java.util.ArrayList;

/**
 * Returns the result of {@link FairBid#assertStarted()}.
 */
public final class AssertStartedCommand implements ArgFunction {

  @Override
  public final Object invoke(ArrayList args, CallContext context) {
    return FairBid.assertStarted();
  }
}
