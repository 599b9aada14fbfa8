package app.ads.banner;

class AdResumeTask implements Runnable {
    final BaseAdManager owner;

    AdResumeTask(BaseAdManager m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.resumeAd();
    }
}
