/*
 * Match policy that evaluates a wrapped policy, binds the result's value in the execution context
 * under the key's name, and returns the wrapped result unchanged.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TokenMatchPolicy extends MatchPolicy {
    public final KeyPart key;
    public final MatchPolicy next;

    public TokenMatchPolicy(KeyPart keyPart, MatchPolicy matchPolicy) {
        this.key = keyPart;
        this.next = matchPolicy;
    }

    @Override
    public final ActionResult evaluate(ExecutionContext executionContext, AdSessionManager adSessionManager) {
        // The inner policy runs first, so the binding always holds its value, and if the inner
        // policy throws, nothing is bound.
        ActionResult matchResult = this.next.evaluate(executionContext, adSessionManager);
        String str = this.key.name;
        executionContext.bind(matchResult.value, str);
        return matchResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // super.equals must agree first, and the cast below then assumes that obj is a
        // TokenMatchPolicy.
        if (!super.equals(obj)) {
            return false;
        }
        TokenMatchPolicy tokenMatchPolicy = (TokenMatchPolicy) obj;
        KeyPart keyPart = this.key;
        // A null key equals only a null key, and the next policy is compared the same way.
        if (keyPart == null ? tokenMatchPolicy.key != null : !keyPart.equals(tokenMatchPolicy.key)) {
            return false;
        }
        MatchPolicy matchPolicy = this.next;
        MatchPolicy matchPolicy2 = tokenMatchPolicy.next;
        if (matchPolicy != null) {
            return matchPolicy.equals(matchPolicy2);
        }
        return matchPolicy2 == null;
    }

    @Override
    public final int hashCode() {
        int keyHash;
        KeyPart keyPart = this.key;
        if (keyPart != null) {
            keyHash = keyPart.hashCode();
        } else {
            keyHash = 0;
        }
        // Computed as key hash times 31 plus next hash, with a null part counting as 0. For
        // example, key hash 2 and next hash 5 give 67.
        int hash = keyHash * 31;
        MatchPolicy matchPolicy = this.next;
        if (matchPolicy != null) {
            return hash + matchPolicy.hashCode();
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Renders the key, then a separator, then the next policy.
        return this.key + StringFog.decrypt("", "") + this.next;
    }
}
