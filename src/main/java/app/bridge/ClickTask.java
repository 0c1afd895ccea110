/*
 * Captures a handler, state, view and KeyEvent.Callback host so an onClick report can be queued as
 * a BaseTask and delivered later. The state is kept by reference, so changes made before run are
 * seen.
 */
package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

// Hands a onClick event to a BridgeHandler later.
public final class ClickTask extends BaseTask {
    public final BridgeHandler handler;
    public final JSONObject params;
    public final View view;
    public final KeyEvent.Callback callback;

    public ClickTask(BridgeHandler handler, JSONObject params, View view, KeyEvent.Callback callback) {
        this.handler = handler;
        this.params = params;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void run() {
        handler.onClick(params, view, callback);
    }
}
