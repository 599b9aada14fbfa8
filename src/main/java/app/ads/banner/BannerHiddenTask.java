/*
 * Runnable that records the banner as hidden under the loader's key, then logs it.
 */
package app.ads.banner;

class BannerHiddenTask implements Runnable {

    final AdLoader manager;

    BannerHiddenTask(AdLoader manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.markBannerHidden(manager.getAdKey());
        manager.logBannerHidden();
    }

}
