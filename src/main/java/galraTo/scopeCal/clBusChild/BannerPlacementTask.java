package galraTo.scopeCal.clBusChild;

import android.app.Activity;

class BannerPlacementTask implements Runnable {
    final Activity activity;
    final int posX;
    final int posY;

    BannerPlacementTask(Activity activity, int x, int y) {
        this.activity = activity;
        this.posX = x;
        this.posY = y;
    }

    @Override // java.lang.Runnable
    public void run() {
        AdBridge.controller.showAd(this.activity, this.posX - 1, this.posY - 1, "", false);
    }
}
