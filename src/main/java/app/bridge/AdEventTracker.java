/*
 * Lets the wrapped ad-network callbacks report each event to a tracker before passing the call on
 * to the app.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// Told of each event of an ad network's callback that a script wrapped (BridgeKeys.EVENT_AD_*): the session.
public interface AdEventTracker {
    void dispatchEvent(String event, JSONObject data);

    // Tells the tracker of the event; whether there is a wrapped callback to tell next.
    static boolean track(AdEventTracker owner, String event, Object delegate) {
        // Each event is sent with a fresh empty JSONObject. Any Throwable from the tracker is
        // reported and swallowed, so the app's own callback still runs.
        try {
            owner.dispatchEvent(event, new JSONObject());
        } catch (Throwable e) {
            ArgUtils.reportError(event, StringFog.decrypt("", ""), e, false);
        }
        return delegate != null;
    }
}
