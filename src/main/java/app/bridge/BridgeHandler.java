/*
 * Receiver of a tracked WebView's lifecycle events, typed by view V, client W and host C.
 * AbstractTracker calls it only after putting the session id into the state.
 */
package app.bridge;

import android.view.View;

import org.json.JSONObject;

// Told of a tracked WebView's events: the state, the WebView, the client or bridge concerned and the ad's host.
public interface BridgeHandler<V extends View, W, C> {
    void onClick(JSONObject state, V view, C host);

    void onClientEvent(JSONObject state, V view, W client, C host);

    void onRender(JSONObject state, V view, C host);

    void onScroll(JSONObject state, V view, C host);

    void onViewKeyEvent(JSONObject state, V view, C host);

    void onViewTrack(JSONObject state, V view, WebViewBridge bridge, C host);

    void onClose(JSONObject state, V view, C host);

    void onExecuteScript(JSONObject state, V view, W client, C host);
}
