package app.bridge;

import java.util.concurrent.ConcurrentHashMap;

// Responses kept by request key.
public final class ResponseCache {
    private final ConcurrentHashMap<String, String> entries = new ConcurrentHashMap<>();

    public final String lookup(String key) {
        return entries.get(key);
    }

    public final void put(String key, String response) {
        entries.put(key, response);
    }
}
