/*
 * Single callback for an action's response; QueueListener extends it with an end-of-queue signal.
 */
package app.bridge;

// Told of the response to an ad action's request (null: none came).
public interface RequestListener {
    void onResponse(String response);
}
