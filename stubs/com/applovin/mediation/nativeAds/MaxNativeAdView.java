/* Stand-in for AppLovin MAX's MaxNativeAdView (the ad service is not rebuilt): a placeholder ad, one solid colour. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {

    public MaxNativeAdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 152, 0));
        setMinimumWidth(320);
        setMinimumHeight(50);
    }
}
