/*
 * Registers itself on the holder's WebView at construction, if that WebView is still reachable.
 * Each message the page posts is relayed to the main thread before wrapper.onMessage is called.
 */
package app.bridge;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The page's way back to the SDK: a JavaScript interface, under the wrapper's name, whose messages
// ("command?params") reach the wrapper's callbacks on the main thread.
public final class ClientInjector {
    public final WebViewClientWrapper wrapper;

    public ClientInjector(WebViewClientWrapper wrapper) {
        this.wrapper = wrapper;
        WebView view = (WebView) wrapper.holder.webViewRef.get();
        if (view != null) {
            view.addJavascriptInterface(this, wrapper.name);
        }
    }

    @JavascriptInterface
    public final void postMessage(final String message) {
        // JavaScript interface calls arrive on a WebView background thread, so the work is posted
        // to the main thread. The WebView is read again there because it may have been collected
        // in the meantime.
        TaskRunner.runOnMain(new Runnable() {
            @Override
            public void run() {
                WebView view = (WebView) wrapper.holder.webViewRef.get();
                try {
                    if (view != null && message != null) {
                        wrapper.onMessage(view, wrapper.name, message);
                    }
                } catch (Throwable e) {
                    ArgUtils.reportError(WebViewHolder.TAG, StringFog.decrypt("", ""), e, false);
                }
            }
        });
    }
}
