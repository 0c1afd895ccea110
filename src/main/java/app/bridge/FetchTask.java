/*
 * Posts the request's body to its address through ConfigClient and reports the result to the
 * callback along with the same request.
 */
package app.bridge;

import org.json.JSONObject;

// Fetches the settings of a request (EventQueue's request form) and hands the answer to the callback.
public final class FetchTask extends BaseTask {
    public final ConfigClient client;
    public final callbacks.ResultCallback callback;
    public final EventQueue request;

    public FetchTask(ConfigClient client, callbacks.ResultCallback callback, EventQueue request) {
        this.client = client;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            // Here mainHandler must hold the address and pendingEvents the JSON body. A failed
            // cast, or an exception thrown by onSuccess itself, is caught and reported through
            // onFailure like a network error.
            String answer = this.client.post((String) this.request.mainHandler, ((JSONObject) this.request.pendingEvents).toString());
            this.callback.onSuccess(this.request, answer);
        } catch (Exception e) {
            this.callback.onFailure(this.request, e);
        }
    }
}
