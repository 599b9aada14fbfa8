/* Stand-in for AppLovin MAX's MaxError (the ad service is not rebuilt): why a load failed. */
package com.applovin.mediation;

public interface MaxError {

    int getCode();

    String getMessage();
}
