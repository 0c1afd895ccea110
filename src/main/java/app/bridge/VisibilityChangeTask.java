/*
 * Builds a small JSON state holding the URL and the visibility flag. It hands that state, the
 * WebView and a tracker newly made for that view to the bridge's handler. Any exception is
 * reported and swallowed, so run never throws to its runner.
 */
package app.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// Reports a page's change of visibility as the WebView's window state.
public final class VisibilityChangeTask extends BaseTask {
    public final WebViewBridge bridge;
    public final WebView view;
    public final String url;
    public final boolean visible;

    public VisibilityChangeTask(WebViewBridge bridge, WebView view, String url, boolean visible) {
        this.bridge = bridge;
        this.view = view;
        this.url = url;
        this.visible = visible;
    }

    @Override
    public final void run() {
        try {
            JSONObject state = new JSONObject();
            state.put(BridgeKeys.KEY_URL, url);
            state.put(StateKeys.VIEW_STATE, visible);
            // The handler is read from the bridge when run executes, not when the task is built.
            AbstractWebViewTracker handler = bridge.handler;
            handler.putWindowAttached(state, view, handler.createTracker(view));
        } catch (Exception e) {
            ArgUtils.reportError(AbstractWebViewTracker.LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
    }
}
