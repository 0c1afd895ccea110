/*
 * Fans each web view bridge event out to two handlers. The primary handler is called directly on
 * the calling thread, and then a task carrying the same arguments is posted through TaskRunner for
 * the secondary handler. All eight callbacks follow this order, so the primary is invoked before
 * the secondary's task is posted. For the client-event and execute-script callbacks, the client
 * object is cast to ClientWrapper when the task is built.
 */
package app.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ForwardingWebViewListener extends ArgUtils implements BridgeHandler<WebView, Object, Activity> {
    public final BridgeHandler primary;
    public final BridgeHandler secondary;

    public ForwardingWebViewListener(BridgeHandler bridgeHandler, BridgeHandler bridgeHandler2) {
        super(14);
        this.primary = bridgeHandler;
        this.secondary = bridgeHandler2;
    }

    @Override
    public final void onClick(JSONObject jSONObject, WebView webView, Activity activity) {
        BridgeHandler bridgeHandler = this.primary;
        bridgeHandler.onClick(jSONObject, webView, activity);
        // If the primary throws, the post is never reached and the secondary does not get the
        // event.
        TaskRunner.post(new ClickTask(this.secondary, jSONObject, webView, activity));
    }

    @Override
    public final void onClientEvent(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        Activity activity2 = activity;
        BridgeHandler bridgeHandler = this.primary;
        bridgeHandler.onClientEvent(jSONObject, webView, obj, activity2);
        // The cast throws ClassCastException when obj is non-null and not a ClientWrapper, after
        // the primary has already handled the event.
        TaskRunner.post(new KeyEventTask(this.secondary, jSONObject, webView, (ClientWrapper) obj, activity2));
    }

    @Override
    public final void onRender(JSONObject jSONObject, WebView webView, Activity activity) {
        BridgeHandler bridgeHandler = this.primary;
        bridgeHandler.onRender(jSONObject, webView, activity);
        TaskRunner.post(new RenderTask(this.secondary, jSONObject, webView, activity));
    }

    @Override
    public final void onScroll(JSONObject jSONObject, WebView webView, Activity activity) {
        BridgeHandler bridgeHandler = this.primary;
        bridgeHandler.onScroll(jSONObject, webView, activity);
        TaskRunner.post(new ScrollTask(this.secondary, jSONObject, webView, activity));
    }

    @Override
    public final void onViewKeyEvent(JSONObject jSONObject, WebView webView, Activity activity) {
        BridgeHandler bridgeHandler = this.primary;
        bridgeHandler.onViewKeyEvent(jSONObject, webView, activity);
        TaskRunner.post(new ViewKeyEventTask(this.secondary, jSONObject, webView, activity));
    }

    @Override
    public final void onViewTrack(JSONObject jSONObject, WebView webView, WebViewBridge webViewBridge, Activity activity) {
        Activity activity2 = activity;
        BridgeHandler bridgeHandler = this.primary;
        bridgeHandler.onViewTrack(jSONObject, webView, webViewBridge, activity2);
        // The WebViewBridge is passed unchanged to the secondary's task together with the other
        // arguments.
        TaskRunner.post(new ViewTrackTask(this.secondary, jSONObject, webView, webViewBridge, activity2));
    }

    @Override
    public final void onClose(JSONObject jSONObject, WebView webView, Activity activity) {
        BridgeHandler bridgeHandler = this.primary;
        bridgeHandler.onClose(jSONObject, webView, activity);
        TaskRunner.post(new CloseTask(this.secondary, jSONObject, webView, activity));
    }

    @Override
    public final void onExecuteScript(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        Activity activity2 = activity;
        BridgeHandler bridgeHandler = this.primary;
        bridgeHandler.onExecuteScript(jSONObject, webView, obj, activity2);
        // The same ClientWrapper cast applies here as in onClientEvent, and it also happens after
        // the primary call.
        TaskRunner.post(new ExecuteScriptTask(this.secondary, jSONObject, webView, (ClientWrapper) obj, activity2));
    }
}
