/*
 * Mutable string holder; snapshot reads the value while holding the instance's monitor.
 */
package app.bridge;

// A value that the SDK's requests share (read under its lock).
public final class SharedValue {
    public String value;

    public SharedValue(String value) {
        this.value = value;
    }

    public synchronized String snapshot() {
        return this.value;
    }
}
