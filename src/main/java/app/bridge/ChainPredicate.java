/*
 * Contract for expressions evaluated against a context and a session to give an ActionResult.
 */
package app.bridge;

// An expression used as a statement's value or a loop's condition.
public interface ChainPredicate {
    ActionResult evaluate(ExecutionContext executionContext, AdSessionManager adSessionManager);
}
