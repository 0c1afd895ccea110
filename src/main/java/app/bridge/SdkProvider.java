/*
 * Factory that returns a core SdkHandle; instances are registered in SdkRegistry.
 */
package app.bridge;

// Creates the SDK handle.
public interface SdkProvider {
    core.SdkHandle create();
}
