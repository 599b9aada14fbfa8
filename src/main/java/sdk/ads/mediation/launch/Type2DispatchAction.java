/*
 * A deferred action that, once handed an AdLoader, sends the ad id, log flag, message and activity
 * it captured to InterstitialAdManager.dispatchToLoader for ad type 2. It also passes the type-two
 * setting.
 */
package sdk.ads.mediation.launch;

import android.app.Activity;

import galraTo.expConstruct.memberConc.settings.AdSettings;
import galraTo.scopeCal.clBusChild.NoOpConsumer;

import app.ads.banner.AdLoader;

class Type2DispatchAction extends NoOpConsumer {
    final int adId;
    final boolean withLog;
    final String message;
    final Activity activity;

    Type2DispatchAction(int adId, boolean withLog, String message, Activity activity) {
        this.adId = adId;
        this.withLog = withLog;
        this.message = message;
        this.activity = activity;
    }

    @Override
    public void accept(AdLoader adLoader) {
        // AdSettings.isTypeTwoEnabled() is read on each accept call, not in the constructor, so a
        // setting change between creating this action and running it takes effect.
        InterstitialAdManager.dispatchToLoader(adLoader, this.adId, this.withLog, this.message, this.activity, 2, AdSettings.isTypeTwoEnabled());
    }
}
