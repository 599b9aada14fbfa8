/*
 * Runnable that calls the loader's onInit when the task runs.
 */
package app.ads.banner;

class InitializedTask implements Runnable {

    final AdLoader loader;

    InitializedTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() { loader.onInit(); }
}
