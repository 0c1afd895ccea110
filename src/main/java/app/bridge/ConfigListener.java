/*
 * A one-method callback that gets the new settings as a JSONObject.
 */
package app.bridge;

import org.json.JSONObject;

// Told of new settings.
public interface ConfigListener {
    void onConfigUpdated(JSONObject settings);
}
