/*
 * Keeps a loaded module's location, variable names, functions and rules, and answers lookups by
 * name. The collections are stored as passed, not copied, so a caller's later changes show
 * through.
 */
package com.google.android.gms.internal.ads;

import app.bridge.AdRecord;
import app.bridge.CodeLocation;
import app.bridge.Dispatcher;

import java.util.List;
import java.util.Map;

// A loaded rule module: where it came from, its variable names, its functions and its rules.
public final class RuleModule {
    public final CodeLocation location;
    public final List<String> variables;
    public final Map<String, Dispatcher> functions;
    public final Map<String, AdRecord> rules;

    public RuleModule(CodeLocation location, List<String> variables, Map<String, Dispatcher> functions,
            Map<String, AdRecord> rules) {
        this.location = location;
        this.variables = variables;
        this.functions = functions;
        this.rules = rules;
    }

    public final List<String> getVariables() {
        return variables;
    }

    public final Dispatcher getFunction(String name) {
        // Returns null for a name that isn't present, as Map.get does; getRule behaves the same
        // way.
        return functions.get(name);
    }

    public final AdRecord getRule(String name) {
        return rules.get(name);
    }
}
