/*
 * Runnable task holding a view key event's JSON params, view and key callback; run passes them
 * unchanged to BridgeHandler.onViewKeyEvent on whatever thread executes it.
 */
package app.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class ViewKeyEventTask extends BaseTask {

  public final BridgeHandler tracker;
  public final JSONObject params;
  public final View view;
  public final KeyEvent.Callback callback;

  public ViewKeyEventTask(
      BridgeHandler tracker,
      JSONObject params,
      View view,
      KeyEvent.Callback callback) {
    this.tracker = tracker;
    this.params = params;
    this.view = view;
    this.callback = callback;
  }

  @Override
  public final void run() {
    tracker.onViewKeyEvent(params, view, callback);
  }
}
