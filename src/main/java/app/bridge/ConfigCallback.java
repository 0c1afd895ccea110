/*
 * A one-method callback that gets only a success flag and no data.
 */
package app.bridge;

// Told how a settings load ended.
public interface ConfigCallback {
    void onResult(boolean success);
}
