/*
 * While the owning EventQueue is marked dispatched, each run posts every pending event runnable to
 * the queue's main handler and then registers a Choreographer frame callback built around this
 * task. The callback is created once and cached in the queue. Once dispatched is false, the cache
 * is cleared.
 */
package app.bridge;

import android.os.Handler;
import android.view.Choreographer;

import java.util.HashMap;

public final class FrameCallbackTask extends BaseTask {

    public final EventQueue owner;

    public FrameCallbackTask(EventQueue runner) {
        this.owner = runner;
    }

    @Override
    public void run() {
        if (this.owner.dispatched) {
            // A snapshot is walked, so changes to the pending map during posting do not affect
            // this pass.
            HashMap eventsCopy = new HashMap((HashMap) this.owner.pendingEvents);

            for (Object key : eventsCopy.keySet()) {
                ((Handler) this.owner.mainHandler).post((Runnable) eventsCopy.get(key));
            }
            if (this.owner.eventData == null) {
                this.owner.eventData = new FrameCallbackImpl(this);
            }

            FrameCallbackImpl frameCallback = (FrameCallbackImpl) this.owner.eventData;

            Choreographer.getInstance().postFrameCallback(frameCallback);
        } else {
            this.owner.eventData = null;
        }
    }

}
