/*
 * An immutable value object. The constructor stores the network name, ad type, revenue and
 * placement as given, with no checks, and each getter returns its field unchanged. Null names, or
 * a negative or NaN revenue, pass straight through.
 */
package com.ironsource.adqualitysdk.sdk;

// The revenue of an ad shown through a custom mediation, as the host app reports it.
public final class ISAdQualityCustomMediationRevenue {
    private final String mediationNetwork;
    private final ISAdQualityAdType adType;
    private final double revenue;
    private final String placement;

    public ISAdQualityCustomMediationRevenue(String mediationNetwork, ISAdQualityAdType adType, double revenue, String placement) {
        this.mediationNetwork = mediationNetwork;
        this.adType = adType;
        this.revenue = revenue;
        this.placement = placement;
    }

    public String getMediationNetwork() {
        return mediationNetwork;
    }

    public ISAdQualityAdType getAdType() {
        return adType;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getPlacement() {
        return placement;
    }
}
