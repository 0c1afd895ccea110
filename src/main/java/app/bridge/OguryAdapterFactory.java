/*
 * Factory that plugs the Ogury module into the adapter system. It names OguryReward as the SDK
 * class, reports a fixed version string and adapter name, and creates a new OguryAdapter on each
 * createModule call.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryReward;

public final class OguryAdapterFactory extends AdapterFactory {
    @Override
    public final Class getSdkClass() {
        return OguryReward.class;
    }

    @Override
    public final String getSdkVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final BaseModule createModule() {
        // Each call returns a fresh module, built with a fixed name string.
        return new OguryAdapter(StringFog.decrypt("", ""));
    }

    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }
}
