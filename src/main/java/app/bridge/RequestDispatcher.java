/*
 * Single callback that receives each RequestRecord claimed by a settings entry.
 */
package app.bridge;

// Takes the records that a settings entry claims, on the main thread.
public interface RequestDispatcher {
    void dispatch(RequestRecord record);
}
