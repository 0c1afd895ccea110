/*
 * unsupported always throws UnsupportedOperationException and never returns normally.
 */
package support;

// Marks a call the SDK does not support: it refuses.
public final class Stubs {
    private Stubs() {
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
