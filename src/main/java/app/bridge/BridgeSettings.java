package app.bridge;

import com.google.android.gms.internal.ads.x00;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// The bridge section of the settings; its values also fill the shared store (b).
public final class BridgeSettings extends x00 {
    public BridgeSettings() {
        super(1);
    }

    @Override
    public final synchronized void p(JSONObject json) {
        JSONObject section = JsonUtils.normalize(json.optJSONObject(StringFog.decrypt("", "")), false);
        super.p(section);
        ((SettingsStore) this.b).values = section;
    }
}
