/*
 * Constant key names for a tracked view's state; the private constructor prevents instances.
 */
package app.bridge;

// The keys of a tracked view's state.
public final class StateKeys {
    public static final String VIEW_STATE = "viewState";
    public static final String WINDOW_ATTACHED = "windowAttached";

    private StateKeys() {
    }
}
