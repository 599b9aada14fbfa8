/* Stand-in for AppLovin MAX's MaxRewardedAdListener (the ad service is not rebuilt): named only. */
package com.applovin.mediation;

public interface MaxRewardedAdListener {
}
