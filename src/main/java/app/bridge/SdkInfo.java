package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The SDK's name.
public final class SdkInfo {
    public static final String name = StringFog.decrypt("", "");

    private SdkInfo() {
    }
}
