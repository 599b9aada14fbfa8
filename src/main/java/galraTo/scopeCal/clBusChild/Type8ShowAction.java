/*
 * Consumer that logs the loader's key and calls showType8Ad. Unlike the type-0 action, it leaves
 * the loader's scores unchanged and sets no lock. notifyFlag adds a representBord.reportFailure
 * call with the key.
 */
package galraTo.scopeCal.clBusChild;

import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

// The floor-price rule (AdTaskScheduler): the winner shows its type-8 ad, the twin of Type0ShowAction's type 0.
class Type8ShowAction extends NoOpConsumer {
    final boolean notifyFlag;

    Type8ShowAction(boolean notifyFlag) {
        this.notifyFlag = notifyFlag;
    }

    @Override
    public void accept(AdLoader ad) {
        AppLogger.info(AdTaskScheduler.TAG, ad.getAdKey());
        ad.showType8Ad();
        if (notifyFlag) {
            representBord.reportFailure(ad.getAdKey());
        }
    }
}
