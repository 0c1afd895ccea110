/*
 * Adds one end-of-queue callback, onQueueDone, to the per-response callback of RequestListener.
 */
package app.bridge;

// Told of each queued request's response and of the queue's end.
public interface QueueListener extends RequestListener {
    void onQueueDone();
}
