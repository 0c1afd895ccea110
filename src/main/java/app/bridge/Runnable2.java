/*
 * Callback interface with a single method that takes no arguments and returns no result.
 */
package app.bridge;

public interface Runnable2 {
	void run();
}
