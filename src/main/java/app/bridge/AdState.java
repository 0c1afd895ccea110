/*
 * Enumerates the seven states an ad's AdLogger can be in.
 */
package app.bridge;

// The states an ad's AdLogger goes through.
public enum AdState {
    INITIAL, REQUESTED, LOADED, FINISHED, FAILED, FATAL, ERROR
}
