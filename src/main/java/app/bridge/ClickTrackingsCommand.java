package app.bridge;

import app.call.CallContext;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;

public final class ClickTrackingsCommand implements ArgsHandler {

  @Override
  public final Object execute(ArrayList args, CallContext context) {
    VideoClicks videoClicks = (VideoClicks) args.get(0);
    return videoClicks.clickTrackings;
  }
}
