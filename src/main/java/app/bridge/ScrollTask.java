/*
 * Deferred call that captures a JSON params object, a view and a key-event callback, and passes
 * them unchanged to BridgeHandler.onScroll on whatever thread later runs it.
 */
package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

// Hands a onScroll event to a BridgeHandler later.
public final class ScrollTask extends BaseTask {
    public final BridgeHandler handler;
    public final JSONObject params;
    public final View view;
    public final KeyEvent.Callback callback;

    public ScrollTask(BridgeHandler handler, JSONObject params, View view, KeyEvent.Callback callback) {
        this.handler = handler;
        this.params = params;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void run() {
        handler.onScroll(params, view, callback);
    }
}
