/*
 * Holds a session, an event name and data, and when run passes them to AdSessionManager.runRule
 * with the flags true then false, the reverse of EventTask's pair.
 */
package app.bridge;

import java.util.List;

// Runs an event's rule of an ad session that is meant to run on the main thread.
public final class MainEventTask implements Runnable {
    public final AdSessionManager session;
    public final String event;
    public final List data;

    public MainEventTask(AdSessionManager session, String event, List data) {
        this.session = session;
        this.event = event;
        this.data = data;
    }

    @Override
    public final void run() {
        AdSessionManager.runRule(session, event, true, false, data);
    }
}
