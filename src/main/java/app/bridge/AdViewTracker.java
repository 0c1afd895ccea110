/*
 * Tracks the WebViews shown by an ad object and reports them through the base tracker's
 * attachView. Per-ad state is an AbstractWebViewTracker, kept in a weak map keyed by the ad object
 * when settings.perViewState is set, or else in the single currentState field. trackViews must run
 * first for an ad: it creates or resets that state, copies the settings into it, gathers views
 * from collectViews plus any list the dispatcher returns, and then reports at once, posts a
 * deferred attach to the main handler, or waits on a layout listener. markVisible, describeTag,
 * refresh and trackWebView then read the state through getState and expect it to exist.
 */
package app.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

import dispatch.DispatchContext;
import tasks.DeferredAttach;

public abstract class AdViewTracker extends BaseTracker {

    public AbstractWebViewTracker currentState;

    public DispatchContext context;

    /**
     * Weak keys let an entry disappear once its ad object is no longer strongly reachable.
     */
    public final WeakHashMap statesByView;

    public TrackerSettings settings;

    static {
        StringFog.decrypt("", "");
    }

    public AdViewTracker(DispatchContext dispatchcontext) {
        this.statesByView = new WeakHashMap();
        this.settings = new TrackerSettings();
        this.context = dispatchcontext;
    }

    // Lets other classes reach the base attach logic, bypassing this class's override.
    public static void callSuperAttachView(AdViewTracker tracker, JSONObject obj, WebView view, Object obj2) {
        tracker.superAttachView(obj, view, obj2);
    }

    /**
     * Returns null until trackViews has created state for this ad (or, in shared mode, for any
     * ad).
     */
    public final AbstractWebViewTracker getState(Object obj) {
        if (this.settings.perViewState) {
            return (AbstractWebViewTracker) this.statesByView.get(obj);
        }
        return this.currentState;
    }

    public abstract AbstractWebViewTracker createState();

    @Override
    public final void attachView(JSONObject obj, View view, Object obj2) {
        // The view is cast to WebView, so any other View type throws ClassCastException here.
        attachWebView(obj, (WebView) view, obj2);
    }

    /**
     * Attaches every listed view to the ad's state. When setTagOnFirstView is set, the session id
     * becomes the hex form of the first view's hash code (hash 255 gives "ff"), so that path needs
     * a non-empty list.
     */
    public final void markVisible(Object obj, ArrayList arrayList) {
        AbstractWebViewTracker state = getState(obj);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            state.attachView((WebView) it.next());
        }
        if (this.settings.setTagOnFirstView) {
            state.sessionId = Integer.toHexString(((WebView) arrayList.get(0)).hashCode());
        }
    }

    public abstract void collectViews(Object obj, ArrayList arrayList);

    public abstract BridgeHandler createTracker();

    @Override
    public final String describeTag(Object obj) {
        return getState(obj).sessionId;
    }

    public abstract View findViewFor(Object obj);

    /**
     * The main tracker's WebView is held through a weak reference and may be null; trackWebView
     * then skips the state update but still reports.
     */
    public final void refresh(Object obj) {
        JSONObject obj2 = new JSONObject();
        WebViewClientWrapper wrapper = getState(obj).mainTracker;
        WebView webView = wrapper != null ? (WebView) wrapper.holder.webViewRef.get() : null;
        trackWebView(obj2, webView, obj);
    }

    public final void trackViews(final JSONObject obj, String sessionId, final Object obj2) {
        AbstractWebViewTracker callbacks;
        TrackerSettings trackerSettings = this.settings;
        // The tag counts as active only when the flag is on and the tag name is non-empty.
        boolean tagActive = trackerSettings.tagEnabled && !TextUtils.isEmpty(trackerSettings.tagName);
        AbstractWebViewTracker existingState = getState(obj2);
        if (existingState == null) {
            AbstractWebViewTracker newState = createState();
            if (this.settings.perViewState) {
                this.statesByView.put(obj2, newState);
            } else {
                this.currentState = newState;
            }
            newState.tracker = createTracker();
            callbacks = newState;
        } else {
            callbacks = existingState;
        }
        // Removes the layout listener and every registered callback from each previously tracked
        // view, then clears the lists, so repeated trackViews calls for one ad do not stack
        // callbacks.
        ArrayList arrayList = callbacks.listeners;
        WeakHashMap weakHashMap = callbacks.viewTrackers;
        Iterator it = weakHashMap.keySet().iterator();
        while (it.hasNext()) {
            WebView webView = (WebView) it.next();
            webView.removeOnLayoutChangeListener(callbacks);
            WebViewClientWrapper wrapper = (WebViewClientWrapper) weakHashMap.get(webView);
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                wrapper.callbacks.remove((WebViewCallbacks) it2.next());
            }
        }
        arrayList.clear();
        callbacks.mainTracker = null;
        weakHashMap.clear();
        TrackerSettings trackerSettings2 = this.settings;
        String str = trackerSettings2.tagName;
        List list = trackerSettings2.excludedKeys;
        boolean keepAttached = trackerSettings2.keepAttached;
        boolean useSecure = trackerSettings2.useSecure;
        callbacks.enabled = tagActive;
        callbacks.injector = new WebViewInjector(str, useSecure);
        callbacks.attached = keepAttached;
        callbacks.trackers = list;
        callbacks.sessionId = sessionId;
        // Without awaitRequest the ad is reported immediately with no view and nothing is
        // collected.
        if (!this.settings.awaitRequest) {
            super.attachView(obj, null, obj2);
            return;
        }
        ArrayList arrayList2 = new ArrayList();
        collectViews(obj2, arrayList2);
        DispatchContext dispatchcontext = this.context;
        List list2 = null;
        // The dispatcher is called with the ad object as its only argument; a returned list adds
        // views, and any exception is logged with the context name and otherwise ignored.
        if (dispatchcontext != null) {
            try {
                Dispatcher impl = (Dispatcher) dispatchcontext.dispatcher;
                AdSessionManager sessionManager = (AdSessionManager) dispatchcontext.session;
                ExecutionContext executionContext = sessionManager.executionContext;
                List singletonList = Collections.singletonList(obj2);
                ActionResult foutcome = impl.dispatch(executionContext,
                        executionContext.parent, sessionManager, singletonList);
                List list3 = (List) foutcome.value;
                list2 = (list3 != null ? list3 : list2);
            } catch (Exception e) {
                LogUtil.log(
                        StringFog.decrypt("", ""),
                        StringFog.decrypt("", "") + ((String) dispatchcontext.name));
            }
        }
        // The set merges both sources and drops duplicates, but it does not keep order, so which
        // view ends up first is not fixed.
        HashSet hashSet = new HashSet(arrayList2);
        if (list2 != null) {
            hashSet.addAll(list2);
        }
        ArrayList arrayList3 = new ArrayList(hashSet);
        // With no views found, or when layout changes are allowed, a ViewLayoutListener is hung on
        // the ad's view; in the empty case the ad is still reported with no view.
        if (arrayList3.isEmpty() || this.settings.allowLayoutChanges) {
            View findViewFor = findViewFor(obj2);
            if (findViewFor != null) {
                findViewFor.addOnLayoutChangeListener(new ViewLayoutListener(0, this, obj2));
            }
            if (arrayList3.isEmpty()) {
                super.attachView(obj, null, obj2);
                return;
            }
        }
        if (!this.settings.useHandler) {
            markVisible(obj2, arrayList3);
            super.attachView(obj, (WebView) arrayList3.get(0), obj2);
        } else {
            // On the handler path, markVisible and the attach are left to the DeferredAttach
            // posted to the main thread.
            TaskRunner.mainHandler.post(new DeferredAttach(this, obj2, arrayList3, obj, 10, false));
        }
    }

    /**
     * Private bridge so the static helper and the final methods can reach the base attachView past
     * this class's override.
     */
    private void superAttachView(JSONObject obj, View view, Object obj2) {
        super.attachView(obj, view, obj2);
    }

    // Attaches one more WebView of the ad and reports it.
    public final void attachWebView(JSONObject obj, WebView view, Object obj2) {
        // A null view or missing state skips the state update, but the base report still runs.
        AbstractWebViewTracker state = getState(obj2);
        if (view != null && state != null) {
            state.attachView(view);
        }
        superAttachView(obj, view, obj2);
    }

    // Tracks the ad's main WebView again and reports it.
    public final void trackWebView(JSONObject obj, WebView view, Object obj2) {
        if (view != null) {
            getState(obj2).trackView(view);
        }
        superAttachView(obj, view, obj2);
    }
}
