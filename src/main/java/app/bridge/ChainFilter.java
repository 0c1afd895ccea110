/*
 * Evaluates its predicate and wraps the resulting value in a StepResult. With no predicate the
 * step yields null, and toString then gives the text "null".
 */
package app.bridge;

// A statement that evaluates an expression; its value is the expression's.
public class ChainFilter extends ChainNode {
    public final ChainPredicate predicate;

    public ChainFilter(ChainPredicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public StepResult run(ExecutionContext executionContext, AdSessionManager adSessionManager) {
        return new StepResult(this.predicate != null ? this.predicate.evaluate(executionContext, adSessionManager).value : null);
    }

    @Override
    public String toString() {
        return String.valueOf(this.predicate);
    }
}
