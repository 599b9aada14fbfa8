/*
 * Revenue listener that MaxAdManager.revenueListener picks for types 3 to 5; it forwards each paid
 * ad with its activity to trackRevenue.
 */
package app.ads.banner;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class SingleAdRevenueListener implements MaxAdRevenueListener {
    final MaxAdManager owner;
    final Activity activity;

    SingleAdRevenueListener(MaxAdManager owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }


    @Override
    public void onAdRevenuePaid(MaxAd ad) {

        owner.trackRevenue(activity, ad);
    }
}
