/*
 * Returns the clickTrackings field of the VideoClicks passed as the first argument; a null
 * argument throws NullPointerException.
 */
package app.bridge;

import runtime.CallContext;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;

public final class ClickTrackingsCommand implements ArgFunction {

  @Override
  public final Object invoke(ArrayList args, CallContext context) {
    VideoClicks videoClicks = (VideoClicks) args.get(0);
    return videoClicks.clickTrackings;
  }
}
