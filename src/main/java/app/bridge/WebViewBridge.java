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
    public final void onLoadError(WebView webView, String str, String str2) {
        // The message has the form "command?params", or a bare command without params
        int separator = str2.indexOf('?');
        String strSubstring = separator < 0 ? str2 : str2.substring(0, separator);
        String strSubstring2 = separator < 0 ? "" : str2.substring(separator + 1);
        boolean zEquals = strSubstring.equals(StringFog.decrypt("", ""));
        AbstractWebViewTracker abstractWebViewTracker2 = this.handler;
        if (zEquals) {
            abstractWebViewTracker2.trackView(webView);
            return;
        }
        if (strSubstring.equals(StringFog.decrypt("", ""))) {
            abstractWebViewTracker2.putWindowAttached(AbstractWebViewTracker.parseJson(abstractWebViewTracker2, strSubstring2), webView, abstractWebViewTracker2.createTracker(webView));
            return;
        }
        if (strSubstring.equals(StringFog.decrypt("", ""))) {
            JSONObject jSONObjectParseJson = AbstractWebViewTracker.parseJson(abstractWebViewTracker2, strSubstring2);
            WebViewClientWrapper webViewClientWrapper = abstractWebViewTracker2.mainTracker;
            Reference weakRef;
            ClientWrapper clientWrapper;
            if (webViewClientWrapper != null && (weakRef = webViewClientWrapper.holder.clientRef) != null) {
                clientWrapper = (ClientWrapper) weakRef.get();
            } else {
                clientWrapper = null;
            }
            abstractWebViewTracker2.addClientState(jSONObjectParseJson, webView, clientWrapper, abstractWebViewTracker2.createTracker(webView));
            return;
        }
        if (strSubstring.equals(StringFog.decrypt("", ""))) {
            JSONObject jSONObjectParseJson3 = AbstractWebViewTracker.parseJson(abstractWebViewTracker2, strSubstring2);
            jSONObjectParseJson3.remove(BridgeKeys.KEY_CALLBACK_ID);
            abstractWebViewTracker2.removeClientState(jSONObjectParseJson3, webView, abstractWebViewTracker2.createTracker(webView));
            return;
        }
        if (strSubstring.equals(StringFog.decrypt("", ""))) {
            JSONObject jSONObjectParseJson2 = AbstractWebViewTracker.parseJson(abstractWebViewTracker2, strSubstring2);
            String strOptString = jSONObjectParseJson2.optString(StringFog.decrypt("", ""));
            String strOptString2 = jSONObjectParseJson2.optString(StringFog.decrypt("", ""));
            String strOptString3 = jSONObjectParseJson2.optString(StringFog.decrypt("", ""));
            String strOptString4 = jSONObjectParseJson2.optString(StringFog.decrypt("", ""));
            try {
                ArgUtils.trackEvent(strOptString, strOptString2, strOptString3, strOptString4);
            } catch (Throwable unused) {
            }
        }
    }

    @Override
    public final void onUrlChanged(WebView webView, String str) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(BridgeKeys.KEY_URL, str);
            jSONObject.put(BridgeKeys.KEY_EVENT_TYPE, BridgeKeys.EVENT_URL_CHANGED);
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(BridgeKeys.KEY_PAYLOAD, jSONObject);
            AbstractWebViewTracker abstractWebViewTracker = this.handler;
            abstractWebViewTracker.sendMessage(jSONObject2, webView, this, abstractWebViewTracker.createTracker(webView));
        } catch (Exception e) {
            ArgUtils.reportError(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onVisibilityChanged(WebView webView, String str, boolean z) {
        TaskRunner.execute(new VisibilityChangeTask(this, webView, str, z));
    }
}
