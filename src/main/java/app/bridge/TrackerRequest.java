/*
 * A Request that carries tracker data in both its cache key and its posted body.
 */
package app.bridge;

import org.json.JSONException;
import org.json.JSONObject;

// A request for an ad action that carries the action's tracker data from the settings.
public final class TrackerRequest extends Request {
    public final String trackerData;

    public TrackerRequest(String name, String sessionId, String trackerData) {
        super(name, sessionId);
        this.trackerData = trackerData;
    }

    @Override
    public String getKey() {
        // Responses for the same action with different tracker data get separate cache entries;
        // for example, name a with data x gives the key a/x.
        return name + '/' + trackerData;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return super.toJson().put("tracker", trackerData);
    }
}
