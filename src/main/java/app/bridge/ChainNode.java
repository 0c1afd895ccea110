/*
 * Every statement runs through execute, which first records the statement's line in the
 * ExecutionContext and then calls the subclass's run. The context therefore always holds the line
 * of the statement currently running. By default a statement declares nothing, and two statements
 * are equal whenever they share a class.
 */
package app.bridge;

// A statement of the rule scripts.
public abstract class ChainNode {
    // The statement's line, counted from its function's start.
    public int line;

    public abstract StepResult run(ExecutionContext executionContext, AdSessionManager adSessionManager);

    // Marks the statement's line in the context, then runs it.
    public final StepResult execute(ExecutionContext executionContext, AdSessionManager adSessionManager) {
        executionContext.line = getLine();
        return run(executionContext, adSessionManager);
    }

    public int countDeclarations(ExecutionContext executionContext) {
        return 0;
    }

    public int getLine() {
        return this.line;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
