/*
 * Maps a page start to onUrlChanged with the URL, and a page finish to onPageReady without it. The
 * first visible commit maps to onVisibilityChanged with visible set to true.
 */
package app.bridge;

import android.webkit.WebView;

// Hands the page events a ClientWrapper sees to the WebViewClientWrapper of the WebView.
public class ClientEventSink {
    public final WebViewClientWrapper wrapper;

    public ClientEventSink(WebViewClientWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public void onPageStarted(WebView view, String url) {
        wrapper.onUrlChanged(view, url);
    }

    public void onPageFinished(WebView view, String url) {
        wrapper.onPageReady(view);
    }

    public void onPageVisible(WebView view, String url) {
        wrapper.onVisibilityChanged(view, url, true);
    }
}
