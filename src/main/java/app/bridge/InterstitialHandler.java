/*
 * Adapts AdViewTracker to interstitials. Views are gathered from an Activity's hierarchy, while
 * the state and the rule handler come from BannerHandler's shared factories.
 */
package app.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;

// Tracks the WebViews of an interstitial ad: the ad is the Activity showing it.
public final class InterstitialHandler extends AdViewTracker {
    public InterstitialHandler() {
        super(null);
    }

    @Override
    public final AbstractWebViewTracker createState() {
        return BannerHandler.newState();
    }

    @Override
    public final void collectViews(Object obj, ArrayList arrayList) {
        if (obj instanceof Activity) {
            // Any object that is not an Activity adds no views, and the list is left as it was.
            ViewFinder.collectFromActivity((Activity) obj, WebView.class, -1, null, true, false, null, null, arrayList);
        }
    }

    @Override
    public final BridgeHandler createTracker() {
        return BannerHandler.rulesHandler(this.context);
    }

    @Override
    public final View findViewFor(Object obj) {
        // The decor view is the root of the Activity's window, so it covers the whole shown
        // content. A non-Activity gives null.
        return obj instanceof Activity ? ((Activity) obj).getWindow().getDecorView() : null;
    }
}
