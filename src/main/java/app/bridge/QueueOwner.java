/*
 * Immutable holder that ties an owner to its EventQueue; ShowContext keeps one per shown ad.
 */
package app.bridge;

// Owns a frame queue.
public final class QueueOwner {
    public final EventQueue queue;

    public QueueOwner(EventQueue queue) {
        this.queue = queue;
    }
}
