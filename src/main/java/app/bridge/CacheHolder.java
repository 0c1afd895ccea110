/*
 * Single-field carrier for the CacheState that a cache clearing works on.
 */
package app.bridge;

// Holds the state that a cache clearing works on.
public final class CacheHolder {
    public final CacheState state;

    public CacheHolder(CacheState state) {
        this.state = state;
    }
}
