/*
 * Wraps a settings JSON object, normalized once in the constructor, and decides whether the entry
 * applies to a given app key.
 */
package app.bridge;

import org.json.JSONArray;
import org.json.JSONObject;

// An entry of the settings map: the app keys it applies to (all apps when it names none).
public final class SettingsEntry {
    public final JSONObject json;

    public SettingsEntry(JSONObject json) {
        this.json = JsonUtils.normalize(json, false);
    }

    /**
     * No appKeys array matches every key, while an empty array matches none.
     */
    public boolean matches(String appKey) {
        JSONArray keys = this.json.optJSONArray("appKeys");
        if (keys == null) {
            return true;
        }
        // Each array item is read as text through optString and must equal the app key exactly.
        for (int i = 0; i < keys.length(); i++) {
            if (keys.optString(i).equals(appKey)) {
                return true;
            }
        }
        return false;
    }
}
