/*
 * Base request for an ad action in a session. RequestSender uses getKey as the cache key and
 * toJson as the posted body, so subclasses change both by overriding them.
 */
package app.bridge;

import org.json.JSONException;
import org.json.JSONObject;

// A request for an ad action's rules, sent by RequestSender.
public class Request {
    public final String name;
    public final String sessionId;

    public Request(String name, String sessionId) {
        this.name = name;
        this.sessionId = sessionId;
    }

    // The key its response is cached under.
    public String getKey() {
        return name;
    }

    /**
     * The body has two fields, name and the session id under BridgeKeys.KEY_SESSION; a
     * JSONException reaches the caller.
     */
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("name", name).put(BridgeKeys.KEY_SESSION, sessionId);
    }
}
