/*
 * Clears the pending flag before refreshing, so another refresh can be scheduled.
 */
package galraTo.scopeCal.clBusChild;

class DelayedBannerRefreshTask implements Runnable {
    @Override
    public void run() {
        BannerAds.pending = false;
        BannerAds.refreshAds();
    }
}
