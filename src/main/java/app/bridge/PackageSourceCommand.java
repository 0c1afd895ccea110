/*
 * Returns getPkgSource() of the CampaignEx given as the first argument; another argument type
 * throws ClassCastException.
 */
package app.bridge;

import runtime.CallContext;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class PackageSourceCommand implements ArgFunction {

  @Override
  public final Object invoke(ArrayList args, CallContext context) {
    CampaignEx command = (CampaignEx) args.get(0);
    return command.getPkgSource();
  }
}
