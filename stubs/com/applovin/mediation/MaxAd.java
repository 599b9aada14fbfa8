/* Stand-in for AppLovin MAX's MaxAd (the ad service is not rebuilt): a loaded ad as the stand-in reports it. */
package com.applovin.mediation;

public interface MaxAd {

    String getAdUnitId();

    String getNetworkName();

    double getRevenue();
}
