// Stand-in for the Fyber FairBid SDK's ImpressionData (ad SDK; test/build only, never shipped).
package com.fyber.fairbid.ads;

public class ImpressionData {
    private final String campaignId;
    private final String demandSource;

    public ImpressionData(String campaignId, String demandSource) {
        this.campaignId = campaignId;
        this.demandSource = demandSource;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getDemandSource() {
        return demandSource;
    }
}
