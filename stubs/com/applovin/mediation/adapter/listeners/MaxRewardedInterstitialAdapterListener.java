/* Stand-in for AppLovin MAX's MaxRewardedInterstitialAdapterListener (the ad service is not rebuilt): named only. */
package com.applovin.mediation.adapter.listeners;

public interface MaxRewardedInterstitialAdapterListener {
}
