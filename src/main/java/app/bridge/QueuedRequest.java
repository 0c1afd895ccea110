/*
 * Wraps a RequestRecord so queued records sort by creation time, oldest first.
 */
package app.bridge;

// A record in the send queue, oldest first.
public final class QueuedRequest implements Comparable<QueuedRequest> {
    public final RequestRecord record;

    public QueuedRequest(RequestRecord record) {
        this.record = record;
    }

    @Override
    public int compareTo(QueuedRequest other) {
        // Long.compare cannot overflow the way subtracting two long times can; equal times give 0.
        return Long.compare(this.record.time, other.record.time);
    }
}
