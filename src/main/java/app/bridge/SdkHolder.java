/*
 * Singleton slot for the shared SdkHandle; volatile, so a handle stored on one thread is seen on
 * the others, and null until set.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Holds the shared SDK handle once the settings switch it on.
public final class SdkHolder {
    public static final SdkHolder INSTANCE = new SdkHolder();
    public static final String TAG = StringFog.decrypt("", "");
    public volatile core.SdkHandle handle;
}
