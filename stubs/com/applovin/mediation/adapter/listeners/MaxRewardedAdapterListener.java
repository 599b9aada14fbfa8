/* Stand-in for AppLovin MAX's MaxRewardedAdapterListener (the ad service is not rebuilt): named only. */
package com.applovin.mediation.adapter.listeners;

public interface MaxRewardedAdapterListener {
}
