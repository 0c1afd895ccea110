package app.bridge;

import com.google.android.gms.internal.ads.yp1;

// Holds the SDK's reflector.
public final class ReflectionRegistry {
    private static final ReflectionRegistry INSTANCE = new ReflectionRegistry();
    public final Object reflector = new yp1();

    public static ReflectionRegistry getInstance() {
        return INSTANCE;
    }
}
