/*
 * Mutable options for how an AdViewTracker handles an ad's WebViews. The fields are public and set
 * directly; by default per-view state, tags, secure use and awaiting requests are on, while
 * tagging on first view, keeping views attached, layout changes and handler use are off.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

// How an AdViewTracker tracks an ad's WebViews.
public final class TrackerSettings {
    public boolean perViewState = true;
    public boolean setTagOnFirstView = false;
    public boolean tagEnabled = true;
    public String tagName = StringFog.decrypt("", "");
    public List excludedKeys = new ArrayList();
    public boolean keepAttached = false;
    public boolean useSecure = true;
    public boolean awaitRequest = true;
    public boolean allowLayoutChanges = false;
    public boolean useHandler = false;
}
