/*
 * A one-shot layout listener: on the first layout change of the view it is registered on, it
 * unregisters itself and asks the tracker to track the ad's views again. Any failure is reported,
 * not thrown.
 */
package app.bridge;

import android.view.View;

import org.json.JSONObject;

// Tracks an ad's views again once the ad's view is laid out anew; kind, the number that AdViewTracker gives, selects
// no other role and is not read.
public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final AdViewTracker tracker;
    public final Object ad;

    public ViewLayoutListener(int kind, AdViewTracker tracker, Object ad) {
        this.kind = kind;
        this.tracker = tracker;
        this.ad = ad;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        // Removed before tracking, so it fires once per registration even when tracking throws.
        v.removeOnLayoutChangeListener(this);
        try {
            tracker.trackViews(new JSONObject(), tracker.describeTag(ad), ad);
        } catch (Throwable e) {
            ArgUtils.reportError(AbstractWebViewTracker.LOG_TAG, com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""), e, false);
        }
    }
}
