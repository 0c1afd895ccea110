/*
 * Holds constants only; the private constructor keeps the class from being instantiated.
 */
package app.bridge;

import java.util.Collections;
import java.util.Set;

// The keys of the event JSON that JsBridgeHandler builds, and the events that a click dispatch follows.
public final class EventKeys {
    public static final String adIdKey = "adId";
    public static final String bidValueKey = "bidValue";
    public static final String eventKey = "event";
    public static final String extrasKey = "extras";
    public static final String labelKey = "label";
    public static final String testModeKey = "testMode";
    /**
     * An immutable one-element set: adding to it throws, and only the ad-clicked event is a
     * member.
     */
    public static final Set<String> trackedEvents = Collections.singleton(BridgeKeys.EVENT_AD_CLICKED);

    private EventKeys() {
    }
}
