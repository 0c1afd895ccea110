// Stand-in for the Fyber FairBid SDK's InneractiveAdViewUnitController (ad SDK; test/build only, never shipped).
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController {
    private final Object adSpot;

    public InneractiveAdViewUnitController(Object adSpot) {
        this.adSpot = adSpot;
    }

    public Object getAdSpot() {
        return adSpot;
    }
}
