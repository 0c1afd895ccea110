package app.bridge;

// The view state that the settings keep until a reset.
public final class ViewState {
}
