// Stand-in for the Mintegral SDK's CampaignEx (ad SDK; test/build only, never shipped).
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
    private final String id;
    private final String adZip;
    private final String pkgSource;

    public CampaignEx(String id, String adZip, String pkgSource) {
        this.id = id;
        this.adZip = adZip;
        this.pkgSource = pkgSource;
    }

    public String getId() {
        return id;
    }

    public String getAdZip() {
        return adZip;
    }

    public String getPkgSource() {
        return pkgSource;
    }
}
