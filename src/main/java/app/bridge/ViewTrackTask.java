/*
 * Captures the tracker, parameters, view, bridge and key callback at construction and hands them
 * unchanged to the owner's onViewTrack when run. This lets the call be deferred to whatever thread
 * executes the task.
 */
package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class ViewTrackTask extends BaseTask {
    public final BridgeHandler owner;
    public final JSONObject params;
    public final View view;
    public final WebViewBridge bridge;
    public final KeyEvent.Callback callback;

    public ViewTrackTask(BridgeHandler viewTracker, JSONObject jSONObject, View view, WebViewBridge webViewBridge, KeyEvent.Callback callback) {
        this.owner = viewTracker;
        this.params = jSONObject;
        this.view = view;
        this.bridge = webViewBridge;
        this.callback = callback;
    }

    @Override
    public final void run() {
        WebViewBridge webViewBridge = this.bridge;
        KeyEvent.Callback callback = this.callback;
        this.owner.onViewTrack(this.params, this.view, webViewBridge, callback);
    }
}
