/*
 * Values the settings sections share. values is volatile so a replaced object is seen across
 * threads; the key names are fixed per instance, and the two path lists start empty and are
 * changed in place.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// Settings shared by the sections: the bridge section's values and the defaults read with them.
public final class SettingsStore {
    public static final String FALLBACK_KEY = StringFog.decrypt("", "");
    public static final String FALLBACK_VALUE = StringFog.decrypt("", "");
    public volatile JSONObject values = new JSONObject();
    public final String primaryPathKey = StringFog.decrypt("", "");
    public final String primaryDepthKey = StringFog.decrypt("", "");
    public final String secondaryPathKey = StringFog.decrypt("", "");
    public final String secondaryDepthKey = StringFog.decrypt("", "");
    public final List primaryPath = new ArrayList();
    public final ArrayList secondaryPath = new ArrayList();
}
