/*
 * Carries the JSON parameters of one requested ad-session action, kept by reference rather than
 * copied.
 */
package app.bridge;

import org.json.JSONObject;

// An action asked of an ad session, with its parameters.
public final class ActionRequest {
    public final JSONObject params;

    public ActionRequest(JSONObject params) {
        this.params = params;
    }
}
