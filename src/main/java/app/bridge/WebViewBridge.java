/*
 * Routes WebView callbacks to an AbstractWebViewTracker. Page-ready and one message command start
 * view tracking. Other messages are split into a command and parameters, the parameters are parsed
 * to JSON by parseJson, and the result goes to the tracker's attach, add-state or remove-state
 * methods or to ArgUtils.trackEvent. URL changes are wrapped in a payload and sent as a message,
 * and visibility changes are handed to TaskRunner as a VisibilityChangeTask.
 */
package app.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;

import org.json.JSONObject;

public final class WebViewBridge implements WebViewCallbacks {
    public final AbstractWebViewTracker handler;

    public WebViewBridge(AbstractWebViewTracker abstractWebViewTracker) {
        this.handler = abstractWebViewTracker;
    }

    @Override
    public final void onPageReady(WebView webView) {
        this.handler.trackView(webView);
    }

    @Override
    public final void onMessage(WebView webView, String name, String message) {
        // The message has the form "command?params", or a bare command without params
        int separator = message.indexOf('?');
        String command = separator < 0 ? message : message.substring(0, separator);
        // For "cmd?a=1" the command is "cmd" and the params are "a=1". Only the first '?' splits,
        // so later ones stay in the params, and with no '?' the params are empty.
        String params = separator < 0 ? "" : message.substring(separator + 1);
        // A command that matches none of the five names below falls through and does nothing.
        if (command.equals(StringFog.decrypt("", ""))) {
            handler.trackView(webView);
            return;
        }
        if (command.equals(StringFog.decrypt("", ""))) {
            handler.putWindowAttached(AbstractWebViewTracker.parseJson(handler, params), webView,
                    handler.createTracker(webView));
            return;
        }
        if (command.equals(StringFog.decrypt("", ""))) {
            JSONObject state = AbstractWebViewTracker.parseJson(handler, params);
            WebViewClientWrapper wrapper = handler.mainTracker;
            Reference clientRef;
            ClientWrapper client;
            // The client comes from the main tracker's holder reference; a missing tracker, a
            // missing reference or a cleared reference all give null.
            if (wrapper != null && (clientRef = wrapper.holder.clientRef) != null) {
                client = (ClientWrapper) clientRef.get();
            } else {
                client = null;
            }
            handler.addClientState(state, webView, client, handler.createTracker(webView));
            return;
        }
        if (command.equals(StringFog.decrypt("", ""))) {
            JSONObject state = AbstractWebViewTracker.parseJson(handler, params);
            // The callback id is removed from the parsed state before the state is passed on for
            // removal.
            state.remove(BridgeKeys.KEY_CALLBACK_ID);
            handler.removeClientState(state, webView, handler.createTracker(webView));
            return;
        }
        if (command.equals(StringFog.decrypt("", ""))) {
            JSONObject report = AbstractWebViewTracker.parseJson(handler, params);
            String tag = report.optString(StringFog.decrypt("", ""));
            String text = report.optString(StringFog.decrypt("", ""));
            String handle = report.optString(StringFog.decrypt("", ""));
            String detail = report.optString(StringFog.decrypt("", ""));
            // Any Throwable from trackEvent is swallowed, so a bad report cannot break message
            // handling.
            try {
                ArgUtils.trackEvent(tag, text, handle, detail);
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public final void onUrlChanged(WebView webView, String url) {
        // A failure while building or sending the message is reported through ArgUtils.reportError
        // and not rethrown to the WebView caller.
        try {
            JSONObject payload = new JSONObject();
            payload.put(BridgeKeys.KEY_URL, url);
            payload.put(BridgeKeys.KEY_EVENT_TYPE, BridgeKeys.EVENT_URL_CHANGED);
            JSONObject state = new JSONObject();
            state.put(BridgeKeys.KEY_PAYLOAD, payload);
            handler.sendMessage(state, webView, this, handler.createTracker(webView));
        } catch (Exception e) {
            ArgUtils.reportError(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onVisibilityChanged(WebView webView, String url, boolean visible) {
        // The change is wrapped with this bridge and its arguments and run through TaskRunner
        // rather than directly in this callback.
        TaskRunner.execute(new VisibilityChangeTask(this, webView, url, visible));
    }
}
