/*
 * Overrides all three sink callbacks with empty bodies and passes a null wrapper, so a probe
 * client never touches any WebViewClientWrapper.
 */
package app.bridge;

import android.webkit.WebView;

// A sink that tells no one: for the probe clients of WebViewClientFactory.
public final class BridgeViewClient extends ClientEventSink {
    public BridgeViewClient() {
        super(null);
    }

    @Override
    public final void onPageStarted(WebView view, String url) {
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
    }

    @Override
    public final void onPageVisible(WebView view, String url) {
    }
}
