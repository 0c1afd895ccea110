/*
 * Holds the value an expression or call produces, and turns it into a truth value for conditions.
 */
package app.bridge;

// The value a script expression or function call yields.
public class ActionResult {
    public Object value;

    public ActionResult(Object value) {
        this.value = value;
    }

    // The value as a condition: null, false, zero and the empty string are false.
    public final boolean asBoolean() {
        // Checks run in order: Boolean, then Number, then CharSequence. Any other non-null object,
        // such as an empty list, counts as true, and NaN counts as true because NaN != 0.
        Object v = this.value;
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        if (v instanceof Number) {
            return ((Number) v).doubleValue() != 0;
        }
        if (v instanceof CharSequence) {
            return ((CharSequence) v).length() > 0;
        }
        return v != null;
    }
}
