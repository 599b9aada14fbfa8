/* Stand-in for AppLovin's AppLovinSdkConfiguration (the ad service is not rebuilt): named only. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
