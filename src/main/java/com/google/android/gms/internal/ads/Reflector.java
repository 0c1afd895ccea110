/*
 * Searches the object graph under target breadth first. Each level's objects are scanned for
 * non-null, non-static, object-typed fields. The first field the matcher accepts is returned bound
 * to its owner, and other values the filter accepts join the next level. The search stops when the
 * spec's depth is used up or a level is empty, and then returns null.
 */
package com.google.android.gms.internal.ads;

import app.bridge.FieldInvoker;
import app.bridge.LookupSpec;
import app.bridge.PathFilter;
import app.bridge.SdkConnector;
import app.bridge.TypeMatcher;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

// The SDK's reflector: looks, level by level up to the request's depth, for a set field of the wanted type among the
// fields the request's path lets it follow.
public final class Reflector {
    public final FieldInvoker find(Object target, SdkConnector request) {
        LookupSpec spec = (LookupSpec) request.spec;
        TypeMatcher matcher = (TypeMatcher) request.matcher;
        PathFilter filter = (PathFilter) request.filter;
        // Keyed by identity, so each object is scanned once even when it is reachable along
        // several paths or through a cycle.
        IdentityHashMap seen = new IdentityHashMap();
        List level = new ArrayList();
        level.add(target);
        for (int depth = 0; depth < spec.depth && !level.isEmpty(); depth++) {
            List next = new ArrayList();
            for (Object owner : level) {
                if (owner == null || seen.put(owner, owner) != null) {
                    continue;
                }
                // Walks superclasses too and stops at the first java.* class, so JDK fields are
                // never read.
                for (Class c = owner.getClass(); c != null && !c.getName().startsWith("java."); c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                            continue;
                        }
                        try {
                            field.setAccessible(true);
                            Object value = field.get(owner);
                            if (value == null) {
                                continue;
                            }
                            if (matcher.matches(field)) {
                                // Shallower fields win. With depth 2, target's fields and the
                                // fields of its field values are checked, and nothing deeper.
                                return new FieldInvoker(owner, field);
                            }
                            if (filter.accepts(field, depth) && !value.getClass().isArray()
                                    && !value.getClass().getName().startsWith("java.")) {
                                next.add(value);
                            }
                        } catch (Throwable e) {
                            /* A field that can't be read is skipped */
                        }
                    }
                }
            }
            level = next;
        }
        return null;
    }
}
