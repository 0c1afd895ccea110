/*
 * Runnable task that carries a client-side event's JSON params, view, ClientWrapper and key
 * callback, and on run hands them unchanged to BridgeHandler.onClientEvent on whichever thread
 * executes it.
 */
package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class KeyEventTask extends BaseTask {

  public final BridgeHandler tracker;
  public final JSONObject params;
  public final View view;
  public final ClientWrapper client;
  public final KeyEvent.Callback callback;

  public KeyEventTask(
      BridgeHandler tracker,
      JSONObject params,
      View view,
      ClientWrapper client,
      KeyEvent.Callback callback) {
    this.tracker = tracker;
    this.params = params;
    this.view = view;
    this.client = client;
    this.callback = callback;
  }

  @Override
  public final void run() {
    tracker.onClientEvent(params, view, client, callback);
  }
}
