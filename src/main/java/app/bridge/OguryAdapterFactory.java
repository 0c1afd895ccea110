package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryReward;

public final class OguryAdapterFactory extends AdapterFactory {
    @Override // app.bridge.AdapterFactory
    public final Class getSdkClass() {
        return OguryReward.class;
    }

    @Override // app.bridge.AdapterFactory
    public final String getSdkVersion() {
        return StringFog.decrypt("", "");
    }

    @Override // app.bridge.AdapterFactory
    public final BaseModule createModule() {
        return new OguryAdapter(StringFog.decrypt("", ""));
    }

    @Override // app.bridge.AdapterFactory
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }
}
