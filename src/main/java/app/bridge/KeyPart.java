/*
 * A variable reference that evaluates by looking the name up through the context's scope chain, so
 * an undeclared name gives null.
 */
package app.bridge;

// A name in a script expression; it evaluates to the name's value.
public final class KeyPart extends MatchPolicy {
    public final String name;

    public KeyPart(String name) {
        this.name = name;
    }

    @Override
    public final ActionResult evaluate(ExecutionContext executionContext, AdSessionManager adSessionManager) {
        return new ActionResult(executionContext.get(this.name));
    }

    @Override
    public final boolean equals(Object obj) {
        // The superclass check confirms the same runtime class before the cast, so comparing with
        // a different kind of expression returns false instead of throwing.
        return super.equals(obj) && this.name.equals(((KeyPart) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
