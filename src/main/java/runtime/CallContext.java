/*
 * Pairs a session with a call kind. Both are fixed, and the session may be null, as the tests pass
 * it.
 */
package runtime;

import app.bridge.AdSessionManager;

// What a script call runs in: the session that makes it and the kind of the call.
public class CallContext {
    public final AdSessionManager session;
    public final int kind;

    public CallContext(AdSessionManager session, int kind) {
        this.session = session;
        this.kind = kind;
    }
}
