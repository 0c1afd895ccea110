/*
 * Adapter descriptor that names its integration, points to SmaatoSdk as the SDK it covers, reports
 * a version string, and builds a StubBridgeModule as its module.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.smaato.sdk.core.SmaatoSdk;

public final class SmaatoAdapter extends AdapterFactory {
    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return SmaatoSdk.class;
    }

    @Override
    public final String getSdkVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseModule createModule() {
        return new StubBridgeModule(StringFog.decrypt("", ""));
    }
}
