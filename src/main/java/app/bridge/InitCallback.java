/*
 * A plain holder; the manager reference is set once and never replaced.
 */
package app.bridge;

// Holds the manager whose init result InitTask reports.
public final class InitCallback {
    public final AdQualityManager listener;

    public InitCallback(AdQualityManager listener) {
        this.listener = listener;
    }
}
