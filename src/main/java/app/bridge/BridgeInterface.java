/*
 * Implemented by script-side objects to receive a named method call with its arguments, the
 * session and both contexts, returning any value.
 */
package app.bridge;

import java.util.ArrayList;

import runtime.CallContext;

// A script-callable object: it answers a call by its method name.
public interface BridgeInterface {
    Object invoke(AdSessionManager session, String method, ArrayList<Object> args, CallContext callContext, ExecutionContext executionContext);
}
