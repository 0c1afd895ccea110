/*
 * Gives the view trackers one way to report a tracked view's events. Each reporting method stamps
 * the caller's state with the session id its subclass derives from the host. It then forwards the
 * state, view and host to the BridgeHandler in tracker. While tracker is null every report is
 * dropped, so it must be set before any events matter.
 */
package app.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

// Base of the view trackers: tags a view's state with the session and hands it to the tracker's BridgeHandler.
public abstract class AbstractTracker {
    public BridgeHandler tracker;

    public abstract String getSessionIdValue(Object host);

    /**
     * Tags the given state in place and returns that same object, so the caller's copy is tagged
     * too. A JSONException from put leaves the state untagged rather than failing the report.
     */
    public final JSONObject tag(JSONObject state, Object host) {
        try {
            state.put(BridgeKeys.SESSION_ID, getSessionIdValue(host));
        } catch (JSONException e) {
            /* Ignore */
        }
        return state;
    }

    public void removeStateKey(JSONObject state, View view, Object host) {
        if (tracker != null) {
            tracker.onClose(tag(state, host), view, host);
        }
    }

    public void addWindowState(JSONObject state, View view, Object host) {
        if (tracker != null) {
            tracker.onRender(tag(state, host), view, host);
        }
    }

    public void addClientState(JSONObject state, WebView view, ClientWrapper client, Object host) {
        if (tracker != null) {
            tracker.onClientEvent(tag(state, host), view, client, host);
        }
    }

    public void removeClientState(JSONObject state, WebView view, Object host) {
        if (tracker != null) {
            tracker.onClick(tag(state, host), view, host);
        }
    }

    public void sendMessage(JSONObject state, WebView view, WebViewBridge bridge, Object host) {
        if (tracker != null) {
            tracker.onViewTrack(tag(state, host), view, bridge, host);
        }
    }
}
