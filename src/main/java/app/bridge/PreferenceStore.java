/*
 * Wraps one private SharedPreferences file and adds the prefix to every key, so stores with
 * different prefixes can share a file without clashing.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;

// Settings kept in the app's SharedPreferences, each key under the store's prefix.
public final class PreferenceStore {
    public final Context context;
    public final SharedPreferences prefs;
    public final String prefix;

    public PreferenceStore(Context context, String name, String prefix) {
        this.context = context;
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.prefix = prefix;
    }

    public String read(String key) {
        return this.prefs.getString(this.prefix + key, null);
    }

    public void write(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the value, but no write failure is reported.
        this.prefs.edit().putString(this.prefix + key, value).apply();
    }
}
