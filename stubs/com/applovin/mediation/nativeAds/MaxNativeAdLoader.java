/* Stand-in for AppLovin MAX's MaxNativeAdLoader (the ad service is not rebuilt): each load delivers a placeholder
 * ad view on the main thread, or a failure when the device has no network; a click on the view and its first time
 * on screen are reported to the listeners. An ad's revenue is 0 unless a run sets one by its own call (setRevenue). */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {

    private static double revenue;

    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    /** The revenue of the ads loaded from now on (a run's own call; 0 by default). */
    public static void setRevenue(double value) {
        revenue = value;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver();
            }
        });
    }

    private void deliver() {
        if (listener == null) {
            return;
        }
        // The only failure this loader ever reports is a missing or unconnected network, with code
        // -1; AppLovin's SDK can also fail a load for other reasons, such as having no ad to fill
        // it.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            listener.onNativeAdLoadFailed(adUnitId, new MaxError() {
                public int getCode() {
                    return -1;
                }

                public String getMessage() {
                    return "no network";
                }
            });
            return;
        }
        // The revenue is read when the ad is made, so a later setRevenue call changes only ads
        // loaded after it.
        final double adRevenue = revenue;
        final MaxAd ad = new MaxAd() {
            public String getAdUnitId() {
                return adUnitId;
            }

            public String getNetworkName() {
                return "stand-in";
            }

            public double getRevenue() {
                return adRevenue;
            }
        };
        final MaxNativeAdView view = new MaxNativeAdView(context);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNativeAdClicked(ad);
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            private boolean paid;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (!paid && revenueListener != null) {
                    paid = true;
                    revenueListener.onAdRevenuePaid(ad);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        listener.onNativeAdLoaded(view, ad);
    }
}
