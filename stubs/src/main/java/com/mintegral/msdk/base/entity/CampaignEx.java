// Stand-in for the Mintegral (old) SDK's CampaignEx (ad SDK; test/build only, never shipped).
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    private final String id;

    public CampaignEx(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
