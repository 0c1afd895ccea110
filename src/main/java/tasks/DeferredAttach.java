/*
 * Runs two steps in order: it marks the ad's views visible, then attaches the first view through
 * the tracker's superclass attach with the saved state.
 */
package tasks;

import android.webkit.WebView;

import app.bridge.AdViewTracker;
import app.bridge.BaseTask;

import java.util.ArrayList;

import org.json.JSONObject;

// Attaches an ad's WebViews and reports the first, later on the main thread; kind, the number that AdViewTracker
// gives, selects no other role and is not read.
public final class DeferredAttach extends BaseTask {
    public final AdViewTracker tracker;
    public final Object ad;
    public final ArrayList views;
    public final JSONObject state;
    public final int kind;
    public final boolean done;

    public DeferredAttach(AdViewTracker tracker, Object ad, ArrayList views, JSONObject state, int kind, boolean done) {
        this.tracker = tracker;
        this.ad = ad;
        this.views = views;
        this.state = state;
        this.kind = kind;
        this.done = done;
    }

    @Override
    public final void run() {
        tracker.markVisible(ad, views);
        // Expects views to be non-empty with a WebView first; an empty list throws
        // IndexOutOfBoundsException, and any other first element throws ClassCastException.
        AdViewTracker.callSuperAttachView(tracker, state, (WebView) views.get(0), ad);
    }
}
