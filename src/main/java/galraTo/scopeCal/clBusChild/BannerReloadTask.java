/*
 * Runs the reload only while reloadPending is set and clears the flag first, so a second queued
 * copy does nothing.
 */
package galraTo.scopeCal.clBusChild;

/** The banner reload BannerAds.scheduleReload() asked for: sets the banners up again. */
class BannerReloadTask implements Runnable {
    @Override
    public void run() {
        if (BannerAds.reloadPending) {
            BannerAds.reloadPending = false;
            BannerAds.reloadAds();
        }
    }
}
