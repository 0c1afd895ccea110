/*
 * Request key to response map, built on Collections.synchronizedMap so single gets and puts are
 * safe across threads; a later put replaces the earlier response and a missing key reads as null.
 */
package app.bridge;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Responses kept by request key.
public final class ResponseCache {
    private final Map<String, String> entries = Collections.synchronizedMap(new HashMap<String, String>());

    public final String lookup(String key) {
        return entries.get(key);
    }

    public final void put(String key, String response) {
        entries.put(key, response);
    }
}
