/*
 * Contract for script expressions, evaluated against an execution context and an ad session to
 * give an ActionResult.
 */
package app.bridge;

// An expression in a declaration list.
public interface ActionElement {
    ActionResult evaluate(ExecutionContext executionContext, AdSessionManager adSessionManager);
}
