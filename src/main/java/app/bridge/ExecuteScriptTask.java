package app.bridge;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ExecuteScriptTask extends BaseTask {
    public final KeyEvent.Callback callback;
    public final ScriptBridge bridge;
    public final ClientWrapper state;
    public final JSONObject params;
    public final WebView webView;

    @Override
    public final void run() {
        bridge.executeScript(params, webView, state, callback);
    }

    public ExecuteScriptTask(ScriptBridge scriptBridge, JSONObject jSONObject, WebView webView, ClientWrapper clientWrapper, KeyEvent.Callback callback) {
        this.bridge = scriptBridge;
        this.params = jSONObject;
        this.webView = webView;
        this.state = clientWrapper;
        this.callback = callback;
    }
}
