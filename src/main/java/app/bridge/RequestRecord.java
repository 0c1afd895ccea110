/*
 * Immutable queued request: the JSON payload to post and the creation time that QueuedRequest
 * sorts by.
 */
package app.bridge;

import org.json.JSONObject;

// A queued request: its payload and when it was made.
public final class RequestRecord {
    public final JSONObject payload;
    public final long time;

    public RequestRecord(JSONObject payload, long time) {
        this.payload = payload;
        this.time = time;
    }
}
