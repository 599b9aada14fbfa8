/*
 * Runnable that defers AdBridge.controller.preloadAll. adId and type are taken one-based and
 * passed on zero-based: adId 1 and type 3 become preloadAll(activity, 0, 2).
 */
package galraTo.scopeCal.clBusChild;

import android.app.Activity;

class PreloadTask implements Runnable {
    final Activity activity;
    final int adId;
    final int type;

    PreloadTask(Activity activity, int adId, int type) {
        this.activity = activity;
        this.adId = adId;
        this.type = type;
    }

    @Override
    public void run() {
        AdBridge.controller.preloadAll(activity, adId - 1, type - 1);
    }
}
