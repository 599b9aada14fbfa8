package app.ads.banner;

class AdResumeTask implements Runnable {
    final AdLoader owner;

    AdResumeTask(AdLoader m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.resumeAd();
    }
}
