/*
 * Runs once for each frame it is posted for, and relies on the owning EventQueue keeping a HashMap
 * in pendingEvents.
 */
package app.bridge;

import android.view.Choreographer;

import java.util.HashMap;

// The frame queue's frame callback: stops dispatching once nothing is pending, and runs the queue's task again.
public final class FrameCallbackImpl implements Choreographer.FrameCallback {
    public final FrameCallbackTask task;

    public FrameCallbackImpl(FrameCallbackTask task) {
        this.task = task;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        EventQueue queue = this.task.owner;
        // When nothing is pending, dispatched is cleared before the task runs, so the task sees
        // the queue as no longer dispatched. The task runs either way.
        if (((HashMap) queue.pendingEvents).isEmpty()) {
            queue.dispatched = false;
        }
        this.task.run();
    }
}
