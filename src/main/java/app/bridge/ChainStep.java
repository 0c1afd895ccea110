/*
 * A loop node pairing a condition with a body node. run re-evaluates the condition before each
 * pass, runs the body, and reads the flags on each StepResult to decide whether to stop. Equality
 * and hashing combine both parts.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ChainStep extends ChainNode {
    public final ChainPredicate first;
    public final ChainNode second;

    public ChainStep(ChainPredicate chainPredicate, ChainNode chainNode) {
        this.first = chainPredicate;
        this.second = chainNode;
    }

    // Repeats the body while the condition holds; a break ends the loop, a return is passed up.
    @Override
    public final StepResult run(ExecutionContext executionContext, AdSessionManager adSessionManager) {
        // The condition is evaluated anew on every pass, so a condition that is false on entry
        // never runs the body.
        while (this.first.evaluate(executionContext, adSessionManager).asBoolean()) {
            StepResult result = this.second.execute(executionContext, adSessionManager);
            // Break is tested before return, so a result carrying both flags only ends the loop
            // and is not handed upward.
            if (result.breaking) {
                break;
            }
            if (result.returning) {
                return result;
            }
        }
        // On normal exit a new StepResult built from null is returned, not the body's last result.
        return new StepResult(null);
    }

    @Override
    public final int countDeclarations(ExecutionContext executionContext) {
        // Returns 0 without asking the body, so declarations inside the body are not counted
        // through this node.
        return 0;
    }

    @Override
    public final int getLine() {
        // The loop reports its body's line as its own.
        return this.second.getLine();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ChainStep chainStep = (ChainStep) obj;
        ChainPredicate chainPredicate = this.first;
        if (chainPredicate == null ? chainStep.first != null : !chainPredicate.equals(chainStep.first)) {
            return false;
        }
        ChainNode chainNode = this.second;
        ChainNode chainNode2 = chainStep.second;
        return chainNode == null ? chainNode2 == null : chainNode.equals(chainNode2);
    }

    @Override
    public final int hashCode() {
        ChainPredicate chainPredicate = this.first;
        // The hash is 31 times the condition's hash plus the body's; for example, hashes 2 and 5
        // give 67, and a null part counts as 0.
        int hashCode = (chainPredicate != null ? chainPredicate.hashCode() : 0) * 31;
        ChainNode chainNode = this.second;
        return hashCode + (chainNode != null ? chainNode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.first + StringFog.decrypt("", "") + this.second;
    }
}
