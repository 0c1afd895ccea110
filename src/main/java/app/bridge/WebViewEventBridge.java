package app.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

import org.json.JSONObject;

import text.HtmlEscaper;

public final class WebViewEventBridge extends ArgUtils {
    public final AdSessionManager dispatcher;
    public final boolean trackingEnabled;

    public WebViewEventBridge(AdSessionManager adSessionManager, boolean trackingEnabled) {
        super(4);
        this.dispatcher = adSessionManager;
        this.trackingEnabled = trackingEnabled;
    }

    public final void dispatchEvent(String str, JSONObject jSONObject, WebView webView, Object obj, View view) {
        AdSessionManager.dispatchToListeners(this.dispatcher, HtmlEscaper.escape("", "", str), this.trackingEnabled, false, Arrays.asList(jSONObject, webView, obj, view));
    }

    @Override // app.bridge.BaseHandler
    public final void onWebViewCreated(JSONObject jSONObject, WebView webView, View view) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, null, view);
    }

    @Override // app.bridge.BaseHandler
    public final void onWebViewLoaded(JSONObject jSONObject, WebView webView, View view) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, null, view);
    }

    @Override // app.bridge.BaseHandler
    public final void onClientDetached(JSONObject jSONObject, WebView webView, ClientWrapper clientWrapper, View view) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, clientWrapper, view);
    }

    @Override // app.bridge.BaseHandler
    public final void onWebViewDestroyed(JSONObject jSONObject, WebView webView, View view) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, null, view);
    }

    @Override // app.bridge.BaseHandler
    public final void onViewClientChanged(JSONObject jSONObject, View view, ClientWrapper clientWrapper, Object obj) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, (WebView) view, clientWrapper, (View) obj);
    }

    @Override // app.bridge.BaseHandler
    public final void onClientAttached(JSONObject jSONObject, WebView webView, ClientWrapper clientWrapper, View view) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, clientWrapper, view);
    }

    @Override // app.bridge.BaseHandler
    public final void onViewBridgeAttached(JSONObject jSONObject, View view, WebViewBridge webViewBridge, Object obj) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, (WebView) view, webViewBridge, (View) obj);
    }

    @Override // app.bridge.BaseHandler
    public final void onClientChanged(JSONObject jSONObject, WebView webView, ClientWrapper clientWrapper, Object obj) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, clientWrapper, (View) obj);
    }

    @Override // app.bridge.BaseHandler
    public final void onWebViewShown(JSONObject jSONObject, WebView webView, View view) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, null, view);
    }

    @Override // app.bridge.BaseHandler
    public final void onWebViewHidden(JSONObject jSONObject, WebView webView, View view) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, null, view);
    }

    @Override // app.bridge.BaseHandler
    public final void onBridgeAttached(JSONObject jSONObject, WebView webView, WebViewBridge webViewBridge, View view) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, webViewBridge, view);
    }
}
