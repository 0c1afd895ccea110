/*
 * Process-wide singleton holding one Reflector, created when the class initializes and shared
 * through getInstance.
 */
package app.bridge;

import com.google.android.gms.internal.ads.Reflector;

// Holds the SDK's reflector.
public final class ReflectionRegistry {
    private static final ReflectionRegistry INSTANCE = new ReflectionRegistry();
    public final Reflector reflector = new Reflector();

    public static ReflectionRegistry getInstance() {
        return INSTANCE;
    }
}
