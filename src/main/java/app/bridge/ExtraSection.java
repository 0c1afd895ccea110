/*
 * Passes the fixed number 4 to SettingsSection's constructor and adds nothing else.
 */
package app.bridge;

import com.google.android.gms.internal.ads.SettingsSection;

// The extra section of the settings.
public final class ExtraSection extends SettingsSection {
    public ExtraSection() {
        super(4);
    }
}
