/*
 * Field filter that accepts a field whose declared type is the wanted class or any subtype of it.
 */
package app.bridge;

import java.lang.reflect.Field;

// Matches the fields whose declared type is (a kind of) the wanted type.
public class TypeMatcher {
    public final Class type;

    public TypeMatcher(Class type) {
        this.type = type;
    }

    public boolean matches(Field field) {
        // Checks the field's declared type, not the type of any value it holds.
        return type.isAssignableFrom(field.getType());
    }
}
