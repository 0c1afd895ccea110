/*
 * Settings section built with 5 whose trackers object maps action names to tracker data.
 */
package app.bridge;

import com.google.android.gms.internal.ads.SettingsSection;

import org.json.JSONObject;

// The trackers section of the settings: tracker data by action name.
public final class TrackerConfig extends SettingsSection {
    public final String trackersKey = "trackers";

    public TrackerConfig() {
        super(5);
    }

    public final String getTracker(String name) {
        JSONObject trackers;
        synchronized (this) {
            // Only reading the trackers object holds this section's lock; the lookup that follows
            // runs outside it.
            trackers = this.settings.optJSONObject(trackersKey);
        }
        // A missing trackers object or a missing name gives null.
        return trackers == null ? null : trackers.optString(name, null);
    }
}
