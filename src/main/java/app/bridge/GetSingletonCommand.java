package app.bridge;

import app.call.CallContext;

import com.five_corp.ad.FiveAd;

import java.util.ArrayList;

/** Return the {@link FiveAd} singleton. */
public final class GetSingletonCommand implements ArgsHandler {

  @Override
  public final Object execute(ArrayList args, CallContext context) {
    return FiveAd.getSingleton();
  }
}
