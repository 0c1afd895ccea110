/*
 * Gathers the per-ad objects once at construction, taking the module from the AdAction, and keeps
 * a growing list of AdSessionManager entries. Both list methods lock the object, and readers get a
 * snapshot copy, so they can iterate while other threads add.
 */
package app.bridge;

import android.os.SystemClock;

import java.util.ArrayList;

// One ad's session: the connector's info, the user and device, the controller and the ad sessions following the ad.
public final class EventSession {
    public final ConnectorInfo connector;
    public final SessionManager eventSender;
    public final SdkController controller;
    public final BaseModule module;
    public final AdAction adInfo;
    /**
     * elapsedRealtime is monotonic and counts deep sleep, so a wall-clock change cannot skew
     * durations.
     */
    public final long startTime = SystemClock.elapsedRealtime();
    public final ArrayList<AdSessionManager> sessions = new ArrayList<>();
    public JsonSettings settings;

    public EventSession(ConnectorInfo connector, SessionManager eventSender, SdkController controller, AdAction adInfo) {
        this.connector = connector;
        this.eventSender = eventSender;
        this.controller = controller;
        this.module = adInfo.getModule();
        this.adInfo = adInfo;
    }

    public final synchronized ArrayList<AdSessionManager> getSessions() {
        return new ArrayList<>(sessions);
    }

    public final synchronized void addSession(AdSessionManager session) {
        sessions.add(session);
    }

    // Milliseconds since the session started.
    public final String getDuration() {
        // A session started at 5000 and read at 7500 gives "2500".
        return String.valueOf(SystemClock.elapsedRealtime() - startTime);
    }
}
