/*
 * Revenue listener that MaxAdManager.revenueListener picks for types 0, 8 and 10; it passes each
 * paid ad with its activity to trackRevenue.
 */
package app.ads.banner;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class ForcedRevenueListener implements MaxAdRevenueListener {
    final MaxAdManager owner;

    final Activity activity;

    ForcedRevenueListener(MaxAdManager manager, Activity activity) {
        owner = manager;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd adRevenue) {
        owner.trackRevenue(activity, adRevenue);
    }
}
