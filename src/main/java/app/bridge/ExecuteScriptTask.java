/*
 * Task that replays an execute-script event on a BridgeHandler, carrying the JSON parameters, web
 * view, client wrapper and callback captured at construction.
 */
package app.bridge;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ExecuteScriptTask extends BaseTask {
    public final KeyEvent.Callback callback;
    public final BridgeHandler bridge;
    public final ClientWrapper client;
    public final JSONObject params;
    public final WebView webView;

    @Override
    public final void run() {
        // When ForwardingWebViewListener posts this task, its Activity arrives here as the
        // KeyEvent.Callback, since Activity implements that interface.
        bridge.onExecuteScript(params, webView, client, callback);
    }

    public ExecuteScriptTask(BridgeHandler bridge, JSONObject params, WebView webView, ClientWrapper client, KeyEvent.Callback callback) {
        this.bridge = bridge;
        this.params = params;
        this.webView = webView;
        this.client = client;
        this.callback = callback;
    }
}
