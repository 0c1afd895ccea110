// Stand-in for the Amazon Publisher Services SDK's ApsAd (ad SDK; test/build only, never shipped).
package com.amazon.aps.ads;

public class ApsAd {
    private final String slotUuid;

    public ApsAd(String slotUuid) {
        this.slotUuid = slotUuid;
    }

    public String getSlotUuid() {
        return slotUuid;
    }
}
