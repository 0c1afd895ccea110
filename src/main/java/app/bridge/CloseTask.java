/*
 * Keeps the handler's three close arguments from construction and passes them unchanged to onClose
 * when run. As a BaseTask it can be queued, so the call runs on whichever thread runs the task.
 */
package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

// Hands a onClose event to a BridgeHandler later.
public final class CloseTask extends BaseTask {
    public final BridgeHandler handler;
    public final JSONObject params;
    public final View view;
    public final KeyEvent.Callback callback;

    public CloseTask(BridgeHandler handler, JSONObject params, View view, KeyEvent.Callback callback) {
        this.handler = handler;
        this.params = params;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void run() {
        handler.onClose(params, view, callback);
    }
}
