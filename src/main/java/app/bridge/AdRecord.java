/*
 * Immutable rule entry holding the name of the function to run and the two flags visibleOnly and
 * allowNested, stored exactly as given.
 */
package app.bridge;

// A rule of a rule module: the function it runs and when it applies.
public final class AdRecord {
    public final String dispatcherName;
    public final boolean visibleOnly;
    public final boolean allowNested;

    public AdRecord(String dispatcherName, boolean visibleOnly, boolean allowNested) {
        this.dispatcherName = dispatcherName;
        this.visibleOnly = visibleOnly;
        this.allowNested = allowNested;
    }
}
