package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import app.common.settings.flags.FeatureFlags;
import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

class TargetSearcher implements Runnable {
    final ActivityLifecycleHelper owner;

    TargetSearcher(ActivityLifecycleHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AppLogger.info(ActivityLifecycleHelper.logTag,
                StringDecryptor.decryptWithRandomKey(new byte[]{},new byte[]{},(byte) 159));

        for( AdLoader ad : AdHub.ads.values() ) {
            if( FeatureFlags.isCappingEnabled() ) {
                if( ad != null && ad.isCapped() && owner.canShow( ad ) ) {
                    ActivityLifecycleHelper.access$12500(owner, ad, true );

                    break;
                }
            }
            else {
                if( ad != null && ad.isPaused() && owner.canShow( ad ) ) {
                    ActivityLifecycleHelper.access$12500(owner, ad, false );

                    break;
                }
            }
        }
    }
}
