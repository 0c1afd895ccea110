package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.bidmachine.BidMachine;

public final class BidMachineAdapter extends SdkAdapter {

  @Override
  public final Class getSdkClass() {
    return BidMachine.class;
  }

  @Override
  public final String getVersionName() {
    return StringFog.decrypt("", "");
  }

  @Override
  public final String getNetworkName() {
    return StringFog.decrypt("", "");
  }

  @Override
  public final AdapterConfig createAdapterConfig() {
    return new NamedAdapterConfig(StringFog.decrypt("", ""));
  }
}
