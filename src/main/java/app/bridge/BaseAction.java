/*
 * Base for executable script actions. All instances of one subclass are equal and share a hash
 * code, so actions compare by kind only, never by content.
 */
package app.bridge;

// A script action that runs in a context.
public abstract class BaseAction {
    public abstract ActionResult execute(ExecutionContext executionContext, AdSessionManager sessionManager);

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
