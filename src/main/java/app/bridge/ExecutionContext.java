/*
 * Scopes form a chain through parent. get and bind walk outward from this scope, while register
 * always writes to this scope's own map. Dispatcher makes one non-root scope per call, and the
 * no-argument constructor makes a root scope with no parent, function or session.
 */
package app.bridge;

import java.util.HashMap;

// A scope of the rule scripts: its values, the scope it sits in, and the function call and session it runs for.
public final class ExecutionContext {
    public final HashMap values;
    public final ExecutionContext parent;
    public final Dispatcher dispatcher;
    public final AdSessionManager session;
    // Names assigned without a declaration go to the nearest root scope.
    public final boolean root;
    public Object owner;
    // The line running now, counted from the function's start.
    public int line;

    public ExecutionContext() {
        this(new HashMap(), null, null, null, true);
    }

    public ExecutionContext(HashMap values, ExecutionContext parent, Dispatcher dispatcher, AdSessionManager session, boolean root) {
        this.values = values;
        this.parent = parent;
        this.dispatcher = dispatcher;
        this.session = session;
        this.root = root;
    }

    // Declares the name in this scope with the value.
    public final void register(Object value, String name) {
        this.values.put(name, value);
    }

    // Assigns the name in the nearest scope that declares it.
    public final void bind(Object value, String name) {
        ExecutionContext rootContext = null;
        // A single walk outward both looks for an existing declaration and remembers the first
        // root scope passed, which serves the fallback below.
        for (ExecutionContext context = this; context != null; context = context.parent) {
            if (context.values.containsKey(name)) {
                context.values.put(name, value);
                return;
            }
            if (rootContext == null && context.root) {
                rootContext = context;
            }
        }
        (rootContext != null ? rootContext : this).values.put(name, value);
    }

    // The value of the name in the nearest scope that declares it.
    public final Object get(String name) {
        for (ExecutionContext context = this; context != null; context = context.parent) {
            if (context.values.containsKey(name)) {
                return context.values.get(name);
            }
        }
        // A missing name and a name declared as null both give null, so callers cannot tell them
        // apart.
        return null;
    }

    public final int relativeLine() {
        return this.line;
    }
}
