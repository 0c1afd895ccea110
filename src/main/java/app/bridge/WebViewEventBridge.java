/*
 * Turns WebView-related callbacks into rule runs on an AdSessionManager. Every handler forwards to
 * dispatchEvent with its own event name. dispatchEvent builds a rule name from that event and
 * calls AdSessionManager.runRule with the tracking flag and a four-element list. The list is
 * ordered as JSON payload, WebView, client or bridge, then view or activity. Handlers that have no
 * client put null in the third slot, so the list is always four elements long.
 */
package app.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

import org.json.JSONObject;


public final class WebViewEventBridge extends ArgUtils implements BridgeHandler<WebView, ClientWrapper, Activity> {
    /**
     * The manager that receives every runRule call made by this bridge.
     */
    public final AdSessionManager dispatcher;
    /**
     * Not read here except to pass it unchanged as runRule's third argument.
     */
    public final boolean trackingEnabled;

    public WebViewEventBridge(AdSessionManager adSessionManager, boolean trackingEnabled) {
        super(4);
        this.dispatcher = adSessionManager;
        this.trackingEnabled = trackingEnabled;
    }

    public final void dispatchEvent(String str, JSONObject jSONObject, WebView webView, Object obj, Object view) {
        // ArgUtils.appendPartsAndBuild assembles the rule name from two fixed parts and the event
        // name. Arrays.asList gives a fixed-size list that accepts the null elements some handlers
        // pass.
        AdSessionManager.runRule(this.dispatcher, ArgUtils.appendPartsAndBuild("", "", str, new StringBuilder()), this.trackingEnabled, false, Arrays.asList(jSONObject, webView, obj, view));
    }

    @Override
    public final void onClick(JSONObject jSONObject, WebView webView, Activity view) {
        // In the interface callbacks the fourth slot holds an Activity, while the View-typed
        // methods put a View there. Rules therefore cannot assume a single type for that slot.
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, null, view);
    }

    @Override
    public final void onRender(JSONObject jSONObject, WebView webView, Activity view) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, null, view);
    }

    @Override
    public final void onExecuteScript(JSONObject jSONObject, WebView webView, ClientWrapper clientWrapper, Activity view) {
        // The client wrapper fills the third slot here, unlike the click, render and close events.
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, clientWrapper, view);
    }

    @Override
    public final void onClose(JSONObject jSONObject, WebView webView, Activity view) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, null, view);
    }

    public final void onViewClientChanged(JSONObject jSONObject, View view, ClientWrapper clientWrapper, Object obj) {
        // view and obj are cast before dispatch, so arguments of other types throw
        // ClassCastException and no rule runs.
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, (WebView) view, clientWrapper, (View) obj);
    }

    @Override
    public final void onClientEvent(JSONObject jSONObject, WebView webView, ClientWrapper clientWrapper, Activity view) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, clientWrapper, view);
    }

    public final void onViewBridgeAttached(JSONObject jSONObject, View view, WebViewBridge webViewBridge, Object obj) {
        // The WebViewBridge takes the third slot in place of a client wrapper. The same casts as
        // above apply.
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, (WebView) view, webViewBridge, (View) obj);
    }

    public final void onClientChanged(JSONObject jSONObject, WebView webView, ClientWrapper clientWrapper, Object obj) {
        // Only obj is cast here, since the WebView arrives already typed.
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, clientWrapper, (View) obj);
    }

    @Override
    public final void onScroll(JSONObject jSONObject, WebView webView, Activity view) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, null, view);
    }

    @Override
    public final void onViewKeyEvent(JSONObject jSONObject, WebView webView, Activity view) {
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, null, view);
    }

    @Override
    public final void onViewTrack(JSONObject jSONObject, WebView webView, WebViewBridge webViewBridge, Activity view) {
        // As in the bridge-attached event, the bridge object fills the third slot.
        dispatchEvent(StringFog.decrypt("", ""), jSONObject, webView, webViewBridge, view);
    }
}
