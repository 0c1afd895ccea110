/*
 * Equality defaults to the same runtime class, so field-less subclasses compare equal. Subclasses
 * with fields, like KeyPart, add their own checks on top.
 */
package app.bridge;

// An expression of the rule scripts.
public abstract class MatchPolicy implements ChainPredicate, ActionElement {
    @Override
    public abstract ActionResult evaluate(ExecutionContext executionContext, AdSessionManager adSessionManager);

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
