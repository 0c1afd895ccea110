/*
 * Shares the AtomicBoolean with its creator, so across all deliver and run calls racing on that
 * flag, only the first reaches the listener.
 */
package app.bridge;

import java.util.concurrent.atomic.AtomicBoolean;

// Tells a RequestListener of a request's response, once only.
public final class ListenerTask implements Runnable {
    public final AtomicBoolean done;
    public final RequestListener listener;

    public ListenerTask(AtomicBoolean done, RequestListener listener) {
        this.done = done;
        this.listener = listener;
    }

    // Whether this call told the listener.
    public final boolean deliver(String response) {
        if (!done.compareAndSet(false, true)) {
            return false;
        }
        listener.onResponse(response);
        return true;
    }

    @Override
    public final void run() {
        // If run wins the race, the listener receives null and any real response that follows is
        // dropped.
        deliver(null);
    }
}
