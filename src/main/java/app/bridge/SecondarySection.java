/*
 * Settings section that passes 3 to SettingsSection and keeps a reference to the shared
 * SettingsStore.
 */
package app.bridge;

import com.google.android.gms.internal.ads.SettingsSection;

// A section of the settings kept with the shared store.
public final class SecondarySection extends SettingsSection {
    public SecondarySection(SettingsStore store) {
        super(3);
        this.store = store;
    }
}
