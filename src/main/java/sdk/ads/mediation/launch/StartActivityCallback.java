package sdk.ads.mediation.launch;

import android.app.Activity;

import app.ads.banner.AdCallback;

/**
 * Ad callback that, when invoked, shows the interstitial via InterstitialAdManager.show on the
 * activity captured at construction, with fixed flags false, false, true.
 */
class StartActivityCallback implements AdCallback {
    final InterstitialAdManager manager;
    final Activity activity;

    StartActivityCallback(InterstitialAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void invoke() {
        manager.show(activity, false, false, true);
    }
}
