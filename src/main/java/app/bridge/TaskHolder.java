/*
 * Untyped holder of the owner object that a task works for.
 */
package app.bridge;

// Holds the owner that a task works for.
public final class TaskHolder {
    public final Object owner;

    public TaskHolder(Object owner) {
        this.owner = owner;
    }
}
