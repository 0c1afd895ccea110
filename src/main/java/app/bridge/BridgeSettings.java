/*
 * Reads its own section out of the full settings JSON and normalizes it. SettingsSection then
 * applies it, and the same object is published as the store's values. synchronized keeps the apply
 * and the publish together, so two threads cannot interleave them.
 */
package app.bridge;

import com.google.android.gms.internal.ads.SettingsSection;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// The bridge section of the settings; its values also fill the shared store (b).
public final class BridgeSettings extends SettingsSection {
    public BridgeSettings() {
        super(1);
    }

    @Override
    public final synchronized void apply(JSONObject json) {
        JSONObject section = JsonUtils.normalize(json.optJSONObject(StringFog.decrypt("", "")), false);
        super.apply(section);
        this.store.values = section;
    }
}
