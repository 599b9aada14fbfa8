/*
 * Runs the same steps as the type-2 action with type 6. It attaches a MATCH_PARENT slot -1001 to
 * the top layout, shows into it on the current activity, optionally reports the key, and then sets
 * AdLoader.locked.
 */
package galraTo.scopeCal.clBusChild;

import android.widget.RelativeLayout;

import app.util.logging.file.AppLogger;

import app.ads.banner.AdLoader;

// The best-price rule of type 6 (AdTaskScheduler): the winner shows its type-6 ad full screen.
class Type6ShowAction extends NoOpConsumer {
    final boolean notifyFlag;

    Type6ShowAction(boolean notifyFlag) {
        this.notifyFlag = notifyFlag;
    }

    @Override
    public void accept(AdLoader ad) {
        AppLogger.info(AdTaskScheduler.TAG, ad.getAdKey());
        ad.attachSlot(AdLoader.getTopLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -1001, 6);
        ad.showInSlot(ModuleManager.currentActivity, -1001, 6, null);
        if (notifyFlag) {
            representBord.reportFailure(ad.getAdKey());
        }
        // Set after the report and regardless of notifyFlag; this class never clears it.
        AdLoader.locked = true;
    }
}
