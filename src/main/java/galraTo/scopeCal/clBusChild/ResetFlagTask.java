package galraTo.scopeCal.clBusChild;

class ResetFlagTask implements Runnable {
    @Override
    public void run() {
        BannerAds.pending = false;
        BannerAds.refreshAds();
    }
}
