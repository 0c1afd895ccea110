/*
 * Reads a title, subtitle, URL, image URL and enabled flag from a JSON object. The opt readers are
 * used, so a missing key gives an empty string or false rather than throwing.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class JsonSettings {
    public boolean enabled;
    public String title;
    public String subtitle;
    public String url;
    public String imageUrl;

    public JsonSettings(JSONObject json) {
        // A null object leaves every field at its Java default: the strings stay null rather than
        // empty, and enabled stays false.
        if (json != null) {
            this.title = json.optString(StringFog.decrypt("", ""));
            this.subtitle = json.optString(StringFog.decrypt("", ""));
            this.url = json.optString(StringFog.decrypt("", ""));
            this.imageUrl = json.optString(StringFog.decrypt("", ""));
            this.enabled = json.optBoolean(StringFog.decrypt("", ""));
        }

    }

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
}
