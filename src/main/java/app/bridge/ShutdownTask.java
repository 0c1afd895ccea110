/*
 * Task that releases a destroyed manager's state. Under the manager's lock it replaces the session
 * list and empties the pending, event-data and extras collections; the controller's listeners are
 * cleared after the lock is released.
 */
package app.bridge;

import java.util.ArrayList;

// Lets go of a destroyed manager's sessions, data and controller listeners.
public final class ShutdownTask extends BaseTask {
    public final AdQualityManager manager;

    public ShutdownTask(AdQualityManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        synchronized (manager) {
            // A new list is assigned instead of clearing the old one, so code still holding the
            // old list keeps its contents.
            manager.sessions = new ArrayList();
            manager.pending.clear();
            manager.eventData.clear();
            manager.extras.clear();
        }
        manager.controller.listeners.clear();
    }
}
