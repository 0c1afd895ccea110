package app.bridge;

import com.google.android.gms.internal.ads.x00;

// The extra section of the settings.
public final class ExtraSection extends x00 {
    public ExtraSection() {
        super(4);
    }
}
