/*
 * Reads the owner and event name from its ClickDispatchTask only at run time, then notifies
 * listeners with a new empty argument list.
 */
package app.bridge;

import java.util.ArrayList;

// Tells the controller's listeners of a click, on the main thread.
public final class ClickRunnable implements Runnable {
    public final ClickDispatchTask task;

    public ClickRunnable(ClickDispatchTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.owner.notifyListeners(task.eventName, new ArrayList());
    }
}
