/*
 * Holds the RevenueSession that tag removals go through.
 */
package app.bridge;

// Removes tags through the host's session.
public final class TagManager {
    public final RevenueSession session;

    public TagManager(RevenueSession session) {
        this.session = session;
    }
}
