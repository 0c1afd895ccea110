/*
 * Static helpers over org.json. merge overlays one object onto another in place, copy and
 * normalize build new objects, and toList turns an array into a list. A JSONException on one key
 * is logged and that key skipped, so the remaining keys are still processed.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// JSON helpers of the settings and the bridge.
public final class JsonUtils {
    public static final String TAG = StringFog.decrypt("", "");

    private JsonUtils() {
    }

    // Puts the source's values into the target; with deep, objects present in both are merged in turn.
    public static void merge(JSONObject target, JSONObject source, boolean deep) {
        // A null on either side leaves the target unchanged and raises no error.
        if (target == null || source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = source.opt(key);
            Object current = target.opt(key);
            try {
                // Only object-with-object pairs recurse, and arrays and mismatched types are
                // replaced whole. For example, target {a:{x:1}} merged deep with {a:{y:2}} gives
                // {a:{x:1,y:2}}, while a shallow merge gives {a:{y:2}}.
                if (deep && value instanceof JSONObject && current instanceof JSONObject) {
                    merge((JSONObject) current, (JSONObject) value, true);
                } else {
                    target.put(key, value);
                }
            } catch (JSONException e) {
                LogUtil.logError(TAG, TAG, key, e, null, false);
            }
        }
    }

    public static JSONObject copy(JSONObject json, boolean deep) {
        JSONObject copy = new JSONObject();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.opt(key);
                try {
                    // A shallow copy shares nested objects with the source. A deep copy duplicates
                    // nested objects only, so arrays stay shared either way.
                    copy.put(key, deep && value instanceof JSONObject ? copy((JSONObject) value, true) : value);
                } catch (JSONException e) {
                    LogUtil.logError(TAG, TAG, key, e, null, false);
                }
            }
        }
        return copy;
    }

    /**
     * Never returns null: a null input becomes a new empty object, and any other input is always
     * copied.
     */
    public static JSONObject normalize(JSONObject json, boolean deep) {
        return json == null ? new JSONObject() : copy(json, deep);
    }

    public static ArrayList toList(JSONArray array) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            // opt keeps JSON null entries as elements instead of skipping them, so the list length
            // equals the array length.
            list.add(array.opt(i));
        }
        return list;
    }
}
