/*
 * Singleton slot for the SdkProvider; volatile, so a registration is seen on every thread.
 */
package app.bridge;

// Where the SDK handle's provider is registered.
public final class SdkRegistry {
    public static final SdkRegistry INSTANCE = new SdkRegistry();
    public volatile SdkProvider provider;
}
