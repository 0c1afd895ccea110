/*
 * Defers one event rule to another thread. Its run passes the session, event name and data to
 * AdSessionManager.runRule with both flags false, so the task can be queued on any executor.
 */
package app.bridge;

import java.util.List;

// Runs an event's rule of an ad session that is meant to run in the background.
public final class BackgroundEventTask implements Runnable {
    public final AdSessionManager session;
    public final String event;
    public final List data;

    public BackgroundEventTask(AdSessionManager session, String event, List data) {
        this.session = session;
        this.event = event;
        this.data = data;
    }

    @Override
    public final void run() {
        AdSessionManager.runRule(session, event, false, false, data);
    }
}
