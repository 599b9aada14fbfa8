/*
 * Runnable that defers AdBridge.controller.showAd with an empty message and false as the last
 * argument. adId and type arrive one-based and are passed minus one, so 2 becomes 1.
 */
package galraTo.scopeCal.clBusChild;

import android.app.Activity;

class ShowAdTask implements Runnable {
    final Activity activity;
    final int adId;
    final int type;

    ShowAdTask(Activity activity, int adId, int type) {
        this.activity = activity;
        this.adId = adId;
        this.type = type;
    }

    @Override // java.lang.Runnable
    public void run() {
        AdBridge.controller.showAd(this.activity, this.adId - 1, this.type - 1, "", false);
    }
}
