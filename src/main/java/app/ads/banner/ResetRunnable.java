/*
 * Runnable wrapper whose run calls resetClickState on the AdLoader given at construction.
 */
package app.ads.banner;

class ResetRunnable implements Runnable {
    final AdLoader loader;

    ResetRunnable(AdLoader loader) {
        this.loader = loader;
    }


    @Override
    public void run() { loader.resetClickState(); }
}
