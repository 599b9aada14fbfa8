/*
 * Runnable that defers AdBridge.controller.showAd with the caller's message and false as the last
 * argument. adId and type arrive one-based and are passed minus one, so adId 1 and type 1 become 0
 * and 0. The message is passed on unchanged, null included.
 */
package galraTo.scopeCal.clBusChild;

import android.app.Activity;

class ShowAdWithMessageTask implements Runnable {
    final Activity activity;
    final int adId;
    final int type;
    final String message;

    ShowAdWithMessageTask(Activity activity, int adId, int type, String message) {
        this.activity = activity;
        this.adId = adId;
        this.type = type;
        this.message = message;
    }

    @Override
    public void run() {
        AdBridge.controller.showAd(activity, adId - 1, type - 1, message, false);
    }
}
