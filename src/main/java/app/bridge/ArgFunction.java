/*
 * Signature for native functions exposed to scripts, which take positional arguments and the
 * call's context.
 */
package app.bridge;

import java.util.ArrayList;

import runtime.CallContext;

// A function that scripts call with their arguments.
public interface ArgFunction {
    Object invoke(ArrayList<Object> args, CallContext context);
}
