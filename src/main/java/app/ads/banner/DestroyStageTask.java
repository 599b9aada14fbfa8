/*
 * Runnable that forwards to the loader's onDestroyStage when it runs.
 */
package app.ads.banner;

class DestroyStageTask implements Runnable {
    final AdLoader owner;

    DestroyStageTask(AdLoader loader) {
        owner = loader;
    }

    @Override
    public void run() {
        owner.onDestroyStage();
    }
}
