package app.bridge;

import java.util.Set;

// A named handler and the app keys it is for (none: every app).
public final class HandlerEntry {
    public final Set<String> appKeys;

    public HandlerEntry(Set<String> appKeys) {
        this.appKeys = appKeys;
    }

    /**
     * An empty set applies to every key. For example, {"a"} applies to "a" but not to "b", while
     * {} applies to both.
     */
    public final boolean appliesTo(String appKey) {
        return appKeys.isEmpty() || appKeys.contains(appKey);
    }
}
