package app.bridge;

import com.google.android.gms.internal.ads.x00;

// A section of the settings kept with the shared store.
public final class SecondarySection extends x00 {
    public SecondarySection(SettingsStore store) {
        super(3);
        this.b = store;
    }
}
