/*
 * A statement's value plus two mutable flags, both false when built, that signal a loop break or a
 * function return.
 */
package app.bridge;

// What a script statement yields: its value, and whether it breaks the loop or returns from the function.
public final class StepResult extends ActionResult {
    public boolean breaking;
    public boolean returning;

    public StepResult(Object value) {
        super(value);
    }
}
