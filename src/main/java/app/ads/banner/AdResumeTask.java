/*
 * Runnable that resumes the ad through its owning loader when run.
 */
package app.ads.banner;

class AdResumeTask implements Runnable {
    final AdLoader owner;

    AdResumeTask(AdLoader loader) {
        owner = loader;
    }

    @Override
    public void run() {
        owner.resumeAd();
    }
}
