package app.bridge;

import android.webkit.WebView;

public interface WebViewCallbacks {
    void onLoadError(WebView webView, String url, String description);

    void onPageReady(WebView webView);

    void onUrlChanged(WebView webView, String url);

    void onVisibilityChanged(WebView webView, String url, boolean visible);
}
