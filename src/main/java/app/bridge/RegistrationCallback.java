/*
 * Runnable for a registered tracker's turn in the frame queue: it drops the task's key from the
 * registry's pending map, then calls onFrame on that key.
 */
package app.bridge;

import java.util.HashMap;

// A registration's turn in the frame queue: leaves the queue, then tells its tracker.
public final class RegistrationCallback implements Runnable {
    public final RegisterTrackerTask task;

    public RegistrationCallback(RegisterTrackerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ((HashMap) this.task.registry.pendingEvents).remove(this.task.key);
        // Removal happens first, so onFrame can register the same key again without that new entry
        // being removed afterwards.
        this.task.key.onFrame();
    }
}
