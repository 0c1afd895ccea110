/*
 * Passes the fixed number 2 to SettingsSection and sets the inherited store field.
 */
package app.bridge;

import com.google.android.gms.internal.ads.SettingsSection;

// A section of the settings kept with the shared store.
public final class PrimarySection extends SettingsSection {
    public PrimarySection(SettingsStore store) {
        super(2);
        this.store = store;
    }
}
