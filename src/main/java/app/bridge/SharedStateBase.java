/*
 * Holds a process-wide RemoteConfig that is created on first request.
 */
package app.bridge;

import com.google.android.gms.internal.ads.SettingsSection;

public abstract class SharedStateBase extends SettingsSection {
    public static RemoteConfig instance;

    public SharedStateBase() {
        super(0);
    }

    /**
     * Synchronized, so concurrent first calls create only one instance, and every later call
     * returns that same object.
     */
    public static synchronized RemoteConfig shared() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }
}
