/*
 * Untyped holder of the target object that a tag task works on.
 */
package app.bridge;

// Holds the tag manager that a tag task works on.
public final class TagOwner {
    public final Object target;

    public TagOwner(Object target) {
        this.target = target;
    }
}
