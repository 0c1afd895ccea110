/*
 * Runnable that tells its QueueListener the queue has ended by calling onQueueDone, on whatever
 * thread runs it.
 */
package app.bridge;

// Tells the queue's listener that every queued ad has been handled.
public final class QueueDoneTask implements Runnable {
    public final QueueListener listener;

    public QueueDoneTask(QueueListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onQueueDone();
    }
}
