/*
 * Represents a callable script function. dispatch makes a new scope whose parent is the caller's
 * context, binds the parameters by position, runs the ChainNode body and turns its StepResult into
 * an ActionResult.
 */
package app.bridge;

import java.util.HashMap;
import java.util.List;

// A function of the rule scripts: where it is written, its parameters and its body.
public final class Dispatcher {
    public final CodeLocation location;
    public final String functionName;
    public final int line;
    public final List params;
    public final ChainNode body;

    public Dispatcher(CodeLocation location, String functionName, int line, List params, ChainNode body) {
        this.location = location;
        this.functionName = functionName;
        this.line = line;
        this.params = params;
        this.body = body;
    }

    public final int startLine() {
        return this.line;
    }

    // Runs the body in a new scope of the context (the scope argument is the context's own parent, reached through
    // it) with the parameters bound to the arguments; yields what the body returns.
    public final ActionResult dispatch(ExecutionContext context, ExecutionContext scope, AdSessionManager session, List args) {
        // Root is false, so an undeclared name assigned in the body passes through this frame to
        // the nearest root scope above instead of staying local.
        ExecutionContext frame = new ExecutionContext(new HashMap(), context, this, session, false);
        for (int i = 0; i < this.params.size(); i++) {
            // Extra arguments are dropped and missing ones become null; e.g. params (a, b) with
            // args [1] give a=1 and b=null.
            frame.register(i < args.size() ? args.get(i) : null, (String) this.params.get(i));
        }
        StepResult result = this.body.execute(frame, session);
        // A body that ends without returning yields null, not its last value.
        return new ActionResult(result.returning ? result.value : null);
    }
}
