/*
 * Runnable that marks its loader as started under the loader's ad key, then calls beginLoad.
 */
package app.ads.banner;

class StartTask implements Runnable {

    final AdLoader target;

    StartTask(AdLoader loader) {
        target = loader;
    }

    @Override
    public void run() {
        target.markStarted(target.getAdKey());
        target.beginLoad();
    }

}
