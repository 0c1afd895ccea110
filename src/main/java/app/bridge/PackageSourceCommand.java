package app.bridge;

import app.call.CallContext;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class PackageSourceCommand implements ArgsHandler {

  @Override
  public final Object execute(ArrayList args, CallContext context) {
    CampaignEx command = (CampaignEx) args.get(0);
    return command.getPkgSource();
  }
}
