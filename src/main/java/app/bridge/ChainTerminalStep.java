/*
 * A ChainFilter that turns its result into a return: it runs the inherited filter logic, then sets
 * the returning flag so an enclosing ChainStep passes the result up instead of looping again.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ChainTerminalStep extends ChainFilter {
    public ChainTerminalStep(ChainPredicate chainPredicate) {
        super(chainPredicate);
    }

    @Override
    public final StepResult run(ExecutionContext executionContext, AdSessionManager adSessionManager) {
        StepResult result = super.run(executionContext, adSessionManager);
        // The flag is set after super.run, whatever that run produced.
        result.returning = true;
        return result;
    }

    @Override
    public final String toString() {
        // The text differs depending on whether a predicate is present.
        if (this.predicate != null) {
            return StringFog.decrypt("", "") + super.toString();
        }
        return StringFog.decrypt("", "");
    }
}
