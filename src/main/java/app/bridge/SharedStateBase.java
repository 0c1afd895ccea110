package app.bridge;

import com.google.android.gms.internal.ads.x00;

public abstract class SharedStateBase extends x00 {
    public static RemoteConfig instance;

    public SharedStateBase() {
        super(0);
    }

    public static synchronized RemoteConfig shared() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }
}
