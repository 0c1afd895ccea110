package app.bridge;

import com.google.android.gms.internal.ads.x00;

// A section of the settings kept with the shared store.
public final class PrimarySection extends x00 {
    public PrimarySection(SettingsStore store) {
        super(2);
        this.b = store;
    }
}
