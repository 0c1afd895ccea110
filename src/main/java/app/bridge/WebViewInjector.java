/*
 * Builds one script from a fixed prefix and the tag name and runs it in the given WebView, either
 * by evaluateJavascript or by loading a javascript: URL, as useSecure selects.
 */
package app.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Injects the page side of the bridge, named by the tag of the settings, into a tracked WebView.
public final class WebViewInjector {
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public final String tagName;
    public final boolean useSecure;

    public WebViewInjector(String tagName, boolean useSecure) {
        this.tagName = tagName;
        this.useSecure = useSecure;
    }

    public final void inject(WebView view) {
        String script = ArgUtils.appendAndBuild(new StringBuilder(StringFog.decrypt("", "")).append(tagName), "", "");
        if (useSecure) {
            // No result callback is given, so any value the script returns is dropped; like
            // loadUrl, this must run on the WebView's thread.
            view.evaluateJavascript(script, null);
        } else {
            view.loadUrl("javascript:" + script);
        }
    }
}
