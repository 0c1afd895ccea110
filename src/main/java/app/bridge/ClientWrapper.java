/*
 * Stands in for a WebView's client so page events can be observed without changing behaviour.
 * Every callback goes to delegate when there is one, and otherwise to the WebViewClient default.
 * Page start, page finish and first visible commit are also reported to sink, after the delegate
 * has run. sink is always called, so it must be non-null, and the BridgeTarget marker lets the
 * wrapper be recognised on a WebView later.
 */
package app.bridge;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// The WebViewClient the SDK installs on a tracked WebView: it calls the page's own client (if any) and tells its
// ClientEventSink of page starts, ends and first paints.
public final class ClientWrapper extends WebViewClient implements BridgeTarget {
    /**
     * The page's original client, or null when the WebView had none. When it is null, each
     * callback falls back to the base class.
     */
    public final WebViewClient delegate;
    public final ClientEventSink sink;

    public ClientWrapper(WebViewClient delegate, ClientEventSink sink) {
        this.delegate = delegate;
        this.sink = sink;
    }

    /**
     * Older String overload: the delegate decides whether the app takes over the URL, and without
     * one the base class default decides.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return delegate != null ? delegate.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Request overload, handled the same way. Both overloads are forwarded because the platform
     * may call either one.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return delegate != null ? delegate.shouldOverrideUrlLoading(view, request)
                : super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * The delegate runs first, so the page's own client sees the start before the sink records the
     * URL change.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
        sink.onPageStarted(view, url);
    }

    /**
     * Same order on finish: the delegate first, then the sink, which tells the wrapper the page is
     * ready.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }
        sink.onPageFinished(view, url);
    }

    /**
     * onPageCommitVisible fires when the new page's content is first drawable, and the sink
     * reports it as the page becoming visible.
     */
    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        if (delegate != null) {
            delegate.onPageCommitVisible(view, url);
        }
        sink.onPageVisible(view, url);
    }

    /**
     * Resource loads are only forwarded: there is no sink event, and without a delegate nothing
     * runs.
     */
    @Override
    public final void onLoadResource(WebView view, String url) {
        if (delegate != null) {
            delegate.onLoadResource(view, url);
        }
    }

    /**
     * Returning null lets the WebView load the resource itself, so nothing is intercepted without
     * a delegate.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return delegate != null ? delegate.shouldInterceptRequest(view, url) : null;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return delegate != null ? delegate.shouldInterceptRequest(view, request) : null;
    }

    /**
     * Load errors, in both the code-and-URL form and the request form, and HTTP errors are only
     * forwarded and never reported to the sink.
     */
    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (delegate != null) {
            delegate.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        if (delegate != null) {
            delegate.onReceivedHttpError(view, request, response);
        }
    }

    /**
     * Without a delegate, the base default runs, which cancels the load that hit the SSL error.
     */
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (delegate != null) {
            delegate.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        if (delegate != null) {
            delegate.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    /**
     * Without a delegate, the base default returns false. For a renderer crash that means the
     * platform ends the app, as it would with no wrapper installed.
     */
    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        return delegate != null ? delegate.onRenderProcessGone(view, detail) : super.onRenderProcessGone(view, detail);
    }

    /**
     * Auth, client certificate, login, form resubmission, redirect and Safe Browsing callbacks all
     * follow one rule: the delegate if present, otherwise the base class default.
     */
    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        if (delegate != null) {
            delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        if (delegate != null) {
            delegate.onReceivedClientCertRequest(view, request);
        } else {
            super.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        if (delegate != null) {
            delegate.onReceivedLoginRequest(view, realm, account, args);
        } else {
            super.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        if (delegate != null) {
            delegate.onFormResubmission(view, dontResend, resend);
        } else {
            super.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        if (delegate != null) {
            delegate.onTooManyRedirects(view, cancelMsg, continueMsg);
        } else {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @Override
    public final void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType,
            SafeBrowsingResponse callback) {
        if (delegate != null) {
            delegate.onSafeBrowsingHit(view, request, threatType, callback);
        } else {
            super.onSafeBrowsingHit(view, request, threatType, callback);
        }
    }

    /**
     * For key events, the delegate decides whether the WebView skips the key; the base default
     * lets most keys through to the page.
     */
    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return delegate != null ? delegate.shouldOverrideKeyEvent(view, event)
                : super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        if (delegate != null) {
            delegate.onUnhandledKeyEvent(view, event);
        } else {
            super.onUnhandledKeyEvent(view, event);
        }
    }

    /**
     * Zoom changes are only forwarded; the sink is not told of them.
     */
    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        if (delegate != null) {
            delegate.onScaleChanged(view, oldScale, newScale);
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }
}
