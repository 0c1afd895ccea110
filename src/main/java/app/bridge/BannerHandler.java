/*
 * Specialises AdViewTracker for banner ads. The ad object is itself the banner View, and the
 * WebViews under it are collected as the tracked views. Each tracked WebView gets a state whose
 * host is its Activity, and the BridgeHandler is built from the dispatch context's session.
 */
package app.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import dispatch.DispatchContext;

import java.util.ArrayList;

// Tracks the WebViews of a banner ad: the ad is its banner view.
public final class BannerHandler extends AdViewTracker {
    public BannerHandler() {
        super(null);
    }

    // A state whose host is the Activity of the WebView.
    public static AbstractWebViewTracker newState() {
        return new AbstractWebViewTracker() {
            @Override
            public Object createTracker(WebView view) {
                // Yields null when the WebView's context is not itself an Activity, for example an
                // application context or a ContextWrapper around an Activity.
                return view.getContext() instanceof Activity ? view.getContext() : null;
            }
        };
    }

    // The rules of the context's session: those for any thread now, those for the main thread on it.
    public static BridgeHandler rulesHandler(DispatchContext context) {
        // Without a context or a session there are no rules to run, so no handler is made.
        if (context == null || context.session == null) {
            return null;
        }
        AdSessionManager session = (AdSessionManager) context.session;
        return new ForwardingWebViewListener(new WebViewEventBridge(session, false), new WebViewEventBridge(session, true));
    }

    @Override
    public final AbstractWebViewTracker createState() {
        return newState();
    }

    @Override
    public final void collectViews(Object obj, ArrayList arrayList) {
        if (obj instanceof View) {
            // Walks the banner's view tree and adds every WebView to arrayList. An ad that is not
            // a View adds nothing.
            ViewFinder.collectViews((View) obj, WebView.class, null, true, false, null, null, arrayList);
        }
    }

    @Override
    public final BridgeHandler createTracker() {
        return rulesHandler(this.context);
    }

    @Override
    public final View findViewFor(Object obj) {
        return obj instanceof View ? (View) obj : null;
    }
}
