/*
 * Immutable link from a shown ad to the QueueOwner that holds its frame queue.
 */
package app.bridge;

// A shown ad's context: the owner of its frame queue.
public final class ShowContext {
    public final QueueOwner session;

    public ShowContext(QueueOwner session) {
        this.session = session;
    }
}
