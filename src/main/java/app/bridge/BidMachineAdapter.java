/*
 * Adapter factory entry for the BidMachine SDK: it names the SDK class to look for, reports fixed
 * version and adapter-name strings, and supplies a StubBridgeModule built from a fixed name as its
 * module.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.bidmachine.BidMachine;

public final class BidMachineAdapter extends AdapterFactory {

  @Override
  public final Class getSdkClass() {
    return BidMachine.class;
  }

  @Override
  public final String getSdkVersion() {
    return StringFog.decrypt("", "");
  }

  @Override
  public final String getAdapterName() {
    return StringFog.decrypt("", "");
  }

  @Override
  public final BaseModule createModule() {
    return new StubBridgeModule(StringFog.decrypt("", ""));
  }
}
