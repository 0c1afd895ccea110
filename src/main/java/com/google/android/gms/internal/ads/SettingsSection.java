/*
 * Holds one section's settings, which start as an empty JSON object until apply replaces them.
 */
package com.google.android.gms.internal.ads;

import app.bridge.SettingsStore;

import org.json.JSONObject;

// Settings holder: a section's settings and the store it shares; kind numbers the section (0 the shared settings,
// 1 the bridge, 2 primary, 3 secondary, 4 extra, 5 trackers), and nothing reads it.
public class SettingsSection {
    public final int kind;
    public JSONObject settings = new JSONObject();
    public SettingsStore store;

    public SettingsSection(int kind) {
        this.kind = kind;
    }

    public synchronized void apply(JSONObject json) {
        // Replaces the whole object rather than merging, under the section's lock; the store is
        // assigned separately.
        this.settings = json;
    }
}
