/*
 * Callback contract through which WebView activity is reported: named messages, page readiness,
 * URL changes, and visibility changes together with the URL.
 */
package app.bridge;

import android.webkit.WebView;

public interface WebViewCallbacks {
    void onMessage(WebView webView, String name, String message);

    void onPageReady(WebView webView);

    void onUrlChanged(WebView webView, String url);

    void onVisibilityChanged(WebView webView, String url, boolean visible);
}
