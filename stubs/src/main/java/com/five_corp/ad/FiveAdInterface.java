// Stand-in for the FiveAd SDK's FiveAdInterface (ad SDK; test/build only, never shipped).
package com.five_corp.ad;

public interface FiveAdInterface {
    String getSlotId();
}
