package app.bridge;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ExecuteScriptTask extends BaseTask {
    public final KeyEvent.Callback callback;
    public final BridgeHandler bridge;
    public final ClientWrapper state;
    public final JSONObject params;
    public final WebView webView;

    @Override
    public final void run() {
        bridge.onExecuteScript(params, webView, state, callback);
    }

    public ExecuteScriptTask(BridgeHandler scriptBridge, JSONObject jSONObject, WebView webView, ClientWrapper clientWrapper, KeyEvent.Callback callback) {
        this.bridge = scriptBridge;
        this.params = jSONObject;
        this.webView = webView;
        this.state = clientWrapper;
        this.callback = callback;
    }
}
