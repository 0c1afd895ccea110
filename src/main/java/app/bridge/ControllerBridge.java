/*
 * Reads the controller through a static reference in ArgUtils and yields null while that reference
 * is unset.
 */
package app.bridge;

// Gives the rule scripts the SDK's controller.
public final class ControllerBridge {
    public static SdkController getController() {
        return ArgUtils.controllerRef == null ? null : (SdkController) ArgUtils.controllerRef.get();
    }
}
