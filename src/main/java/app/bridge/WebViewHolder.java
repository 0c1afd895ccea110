/*
 * Holds the WebView only weakly, so the holder never keeps it alive; webViewRef.get() returns null
 * once the view is collected, and clientInstalled starts false.
 */
package app.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;

// A tracked WebView and the ClientWrapper installed on it.
public final class WebViewHolder {
    public static final String TAG = StringFog.decrypt("", "");
    public final WeakReference webViewRef;
    public WeakReference clientRef;
    public boolean clientInstalled;

    public WebViewHolder(WebView webView) {
        this.webViewRef = new WeakReference(webView);
    }
}
