/*
 * Runnable that calls the loader's onStopStage when it runs.
 */
package app.ads.banner;

class StopStageTask implements Runnable {
    final AdLoader owner;

    StopStageTask(AdLoader loader) {
        owner = loader;
    }

    @Override
    public void run() {
        owner.onStopStage();
    }
}
