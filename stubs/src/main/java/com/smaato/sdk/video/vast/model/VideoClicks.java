// Stand-in for the Smaato SDK's VideoClicks (ad SDK; test/build only, never shipped).
package com.smaato.sdk.video.vast.model;

import java.util.List;

public class VideoClicks {
    public final List<VastBeacon> clickTrackings;

    public VideoClicks(List<VastBeacon> clickTrackings) {
        this.clickTrackings = clickTrackings;
    }
}
