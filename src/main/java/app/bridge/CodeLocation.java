/*
 * An immutable pair of strings, set once in the constructor; Dispatcher keeps one as its location.
 */
package app.bridge;

// Where a script function is written: the script that owns it and its name there.
public final class CodeLocation {
    public final String owner;
    public final String name;

    public CodeLocation(String owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}
