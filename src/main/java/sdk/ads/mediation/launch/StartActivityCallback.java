package sdk.ads.mediation.launch;

import android.app.Activity;

import app.ads.banner.AdCallback;

class StartActivityCallback implements AdCallback {
    final InterstitialAdManager actions;
    final Activity activity;

    StartActivityCallback(InterstitialAdManager actions, Activity activity) {
        this.actions = actions;
        this.activity = activity;
    }

    @Override
    public void invoke() {
        actions.show(activity, false, false, true);
    }
}
