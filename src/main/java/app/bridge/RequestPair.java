/*
 * Immutable pair that binds an ExecutionContext to the AdSessionManager it runs for, so both
 * travel together as one value.
 */
package app.bridge;

// A script context with the session it runs for.
public final class RequestPair {
    public final ExecutionContext executionContext;
    public final AdSessionManager sessionManager;

    public RequestPair(ExecutionContext executionContext, AdSessionManager sessionManager) {
        this.executionContext = executionContext;
        this.sessionManager = sessionManager;
    }
}
