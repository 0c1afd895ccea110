// Stand-in for the Vungle (warren) SDK's Advertisement (ad SDK; test/build only, never shipped).
package com.vungle.warren.model;

public class Advertisement {
    private final String campaign;
    private final String adMarketId;

    public Advertisement(String campaign, String adMarketId) {
        this.campaign = campaign;
        this.adMarketId = adMarketId;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getAdMarketId() {
        return adMarketId;
    }
}
