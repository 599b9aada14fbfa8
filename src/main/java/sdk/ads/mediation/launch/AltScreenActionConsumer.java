package sdk.ads.mediation.launch;

import android.app.Activity;

import galraTo.expConstruct.memberConc.settings.AdSettings;
import galraTo.scopeCal.clBusChild.NoOpConsumer;

import app.ads.banner.AdLoader;

class AltScreenActionConsumer extends NoOpConsumer {
    final int level;
    final boolean verbose;
    final String message;
    final Activity activity;

    AltScreenActionConsumer(int level, boolean verbose, String message, Activity activity) {
        this.level = level;
        this.verbose = verbose;
        this.message = message;
        this.activity = activity;
    }

    @Override
    public void accept(AdLoader adLoader) {
        InterstitialAdManager.dispatchToLoader(adLoader, this.level, this.verbose, this.message, this.activity, 2, AdSettings.isTypeTwoEnabled());
    }
}
