/*
 * An enum with one constant, so every report carries the same kind.
 */
package app.bridge;

// The kind of error an AdLogger describes in its report.
public enum ErrorType {
    DEFAULT
}
