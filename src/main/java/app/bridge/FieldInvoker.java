package app.bridge;

import java.lang.reflect.Field;

// A field found by reflection on an object, read on demand.
public final class FieldInvoker {
    public final Object owner;
    public final Field field;

    public FieldInvoker(Object owner, Field field) {
        this.owner = owner;
        this.field = field;
    }

    /**
     * Reads the field fresh on every call. Any failure, such as an inaccessible field or an owner
     * of the wrong type, yields null, just like a null field value.
     */
    public final Object value() {
        try {
            return field.get(owner);
        } catch (Exception e) {
            return null;
        }
    }
}
