/*
 * Tracks web views for an ad tracker. attachView registers each WebView once: it pairs the view
 * with a WebViewClientWrapper shared through a static registry and adds a new WebViewBridge
 * callback. It then calls trackView and listens for layout changes. trackView runs at attach and
 * again on each layout change of a tracked view. It returns early unless tracking is enabled and
 * the wrapper's holder reports a client installed; otherwise it makes sure the view's current
 * client is a ClientWrapper and posts an InjectTask through TaskRunner. The state hooks add a
 * window-attached flag to the JSON state and strip the view-state key, and every tracked view
 * reports the same sessionId.
 */
package app.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link AbstractTracker} implementation for tracking views rendered as Web Views.
 */
public abstract class AbstractWebViewTracker extends AbstractTracker
        implements View.OnLayoutChangeListener {
    public static final String LOG_TAG = StringFog.decrypt("", "");

    /**
     * Keys are the tracked WebViews, held weakly so a view no longer referenced elsewhere can drop
     * out; membership here is what attachView and onLayoutChange test before acting.
     */
    public final WeakHashMap viewTrackers = new WeakHashMap<>();
    public final ArrayList listeners = new ArrayList<>();
    /**
     * Set to the first wrapper attached and never replaced by later attachView calls.
     */
    public WebViewClientWrapper mainTracker;
    public List trackers;
    public String sessionId;

    public boolean enabled;
    public boolean attached;

    /**
     * Injector that runs the tracking task on tracked web views.
     */
    public WebViewInjector injector;

    public final void attachView(WebView view) {
        // A null view or one already in viewTrackers is ignored, so attaching twice adds no second
        // bridge or layout listener.
        if (view != null && !viewTrackers.containsKey(view)) {

            final String wrapperTag = StringFog.decrypt("", "");

            // Reuse the wrapper already registered for this view, or register a new one.
            WeakHashMap instances = WebViewClientWrapper.registry;
            WebViewClientWrapper newWrapper = (WebViewClientWrapper) instances.get(view);
            if (newWrapper == null) {
                newWrapper = new WebViewClientWrapper(view, wrapperTag);
                instances.put(view, newWrapper);
            }
            if (mainTracker == null) {
                mainTracker = newWrapper;
            }
            viewTrackers.put(view, newWrapper);

            // One new bridge per attached view, kept both in listeners and in the wrapper's
            // callback list.
            WebViewBridge bridge = new WebViewBridge(this);
            listeners.add(bridge);
            newWrapper.callbacks.add(bridge);

            // trackView reads the wrapper back from viewTrackers, so it has to run after the put
            // above.
            trackView(view);
            view.addOnLayoutChangeListener(this);
        }
    }

    /**
     * Returns the tracker for the given web view.
     *
     * @param view the tracked {@link WebView}
     * @return the tracker for the view
     */
    public abstract Object createTracker(WebView view);

    /**
     * URL-decodes uri, then parses it as a JSON object; an empty decoded string, or any exception
     * from decoding or parsing (which is logged), gives an empty JSONObject, so callers never
     * receive null.
     */
    public static JSONObject parseJson(AbstractWebViewTracker tracker, String uri) {
        try {
            uri = URLDecoder.decode(uri, StringFog.decrypt("", ""));
            if (!TextUtils.isEmpty(uri)) {
                return new JSONObject(uri);
            }
        } catch (Exception e) {
            LogUtil.logError(LOG_TAG, LOG_TAG, StringFog.decrypt("", ""), e, null, false);
        }
        return new JSONObject();
    }

    /**
     * Attaches and starts tracking the {@link WebView} instance.
     *
     * @param view the {@link WebView} to track
     */
    public final void trackView(WebView view) {
        // Callers must have attached the view first; for an unknown view this lookup returns null
        // and the holder access that follows throws.
        WebViewClientWrapper tracker = (WebViewClientWrapper) viewTrackers.get(view);

        if (!enabled || !tracker.holder.clientInstalled) {
            return;
        }

        // Rewraps only when the current client is not already a ClientWrapper, so repeated layout
        // changes do not stack wrappers.
        Object currentClient = WebViewClientFactory.getWebViewClient(view);
        if (!(currentClient instanceof ClientWrapper)) {
            tracker.wrapWebViewClient();
        }

        WebViewInjector bridge = injector;

        // A failure to post the inject task is logged and swallowed, so trackView does not throw
        // from this step.
        try {
            TaskRunner.post(new InjectTask(bridge, view));
        } catch (Exception e) {
            LogUtil.log(WebViewInjector.LOG_TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
        // Any Throwable is caught and reported so tracking errors never escape into the view's
        // layout pass.
        try {
            if (v instanceof WebView) {
                WebView view = (WebView) v;
                if (viewTrackers.containsKey(view)) {
                    trackView(view);
                }
            }
        } catch (Throwable e) {
            ArgUtils.reportError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
    }


    @Override
    public final void removeStateKey(JSONObject state, View view, Object viewTracker) {
        state.remove(StateKeys.VIEW_STATE);
        super.removeStateKey(state, view, viewTracker);
    }

    @Override
    public final void addWindowState(JSONObject state, View view, Object viewTracker) {
        putWindowAttached(state, (WebView) view, viewTracker);
    }

    public final void putWindowAttached(JSONObject state, WebView view, Object viewTracker) {
        if (view != null) {
            try {
                // True while the view has a window token, that is, while it is attached to a
                // window; the base class state is added below even when the view is null.
                state.put(StateKeys.WINDOW_ATTACHED, (view.getWindowToken() != null));
            } catch (JSONException e) {
                /* Ignore */
            }
        }
        super.addWindowState(state, view, viewTracker);
    }

    @Override
    public final String getSessionIdValue(Object view) {
        return sessionId;
    }
}
