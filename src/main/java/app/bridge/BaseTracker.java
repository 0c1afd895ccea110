/*
 * Subclasses supply describeTag. attachView writes that tag under SESSION_ID and the view's class
 * name under KEY_VIEW into the caller's state, in place. With no view, KEY_VIEW is absent, because
 * JSONObject.put with a null value removes the key.
 */
package app.bridge;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

// Base of the ad trackers: writes the outcome of a tracking (the ad's tag, the view found) into the caller's state.
public abstract class BaseTracker {
    public abstract String describeTag(Object ad);

    public void attachView(JSONObject state, View view, Object ad) {
        try {
            state.put(BridgeKeys.SESSION_ID, describeTag(ad));
            state.put(BridgeKeys.KEY_VIEW, view != null ? view.getClass().getName() : null);
        } catch (JSONException e) {
            /* Ignore */
        }
    }
}
