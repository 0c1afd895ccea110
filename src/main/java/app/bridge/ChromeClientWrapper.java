/*
 * Forwards the progress, console, alert and prompt callbacks unchanged to delegate and returns its
 * results, so the page's own handling of these is kept. Every other WebChromeClient callback gets
 * the platform default rather than the delegate. As a BridgeTarget it can be recognised again on
 * the WebView.
 */
package app.bridge;

import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

// A WebChromeClient that calls the one it wraps.
public final class ChromeClientWrapper extends WebChromeClient implements BridgeTarget {
    public final WebChromeClient delegate;

    public ChromeClientWrapper(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        delegate.onProgressChanged(view, newProgress);
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return delegate.onConsoleMessage(consoleMessage);
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return delegate.onJsAlert(view, url, message, result);
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return delegate.onJsPrompt(view, url, message, defaultValue, result);
    }
}
