/*
 * Subclasses receive the original listener at construction and can forward calls to it through
 * delegate.
 */
package app.bridge;

// Base of the wrappers around a media player's listeners: holds the wrapped listener.
public abstract class ListenerWrapper implements PlayerHandle {
    public final Object delegate;

    public ListenerWrapper(Object delegate) {
        this.delegate = delegate;
    }
}
