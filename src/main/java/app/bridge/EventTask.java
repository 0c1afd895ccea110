/*
 * Captures a session, an event name and data, and when run passes them to AdSessionManager.runRule
 * with the flags false then true. MainEventTask passes the reverse pair.
 */
package app.bridge;

import java.util.List;

// Runs an event's rule of an ad session that is meant to run on the serial queue.
public final class EventTask implements Runnable {
    public final AdSessionManager session;
    public final String event;
    public final List data;

    public EventTask(AdSessionManager session, String event, List data) {
        this.session = session;
        this.event = event;
        this.data = data;
    }

    @Override
    public final void run() {
        AdSessionManager.runRule(session, event, false, true, data);
    }
}
