/*
 * Scans ModuleManager's ad loaders and shows the first eligible one through the owning
 * AdPresenter, then stops. FeatureFlags.isCappingEnabled chooses the test. When it is on, a loader
 * needs an active type-0 ad and is shown with true. When it is off, a loader needs a paused type-0
 * ad and is shown with false.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import galraTo.expConstruct.memberConc.flags.FeatureFlags;
import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

class TargetSearcher implements Runnable {
    final AdPresenter owner;

    TargetSearcher(AdPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AppLogger.info(AdPresenter.TAG,
                StringDecryptor.decryptWithRandomKey(new byte[]{},new byte[]{},(byte) 159));

        // Loaders are tried in the map's value order; null entries and loaders the owner's canShow
        // rejects are skipped.
        for( AdLoader ad : ModuleManager.adLoaders.values() ) {
            // The flag is read again for each loader, not once per scan.
            if( FeatureFlags.isCappingEnabled() ) {
                if( ad != null && ad.hasActiveType0Ad() && owner.canShow( ad ) ) {
                    owner.showAd(ad, true );

                    break;
                }
            }
            else {
                if( ad != null && ad.hasPausedType0Ad() && owner.canShow( ad ) ) {
                    owner.showAd(ad, false );

                    break;
                }
            }
        }
    }
}
