/*
 * Runnable that asks the loader to save its show counts when run.
 */
package app.ads.banner;

class SaveShowCountsTask implements Runnable {
        final AdLoader loader;

        SaveShowCountsTask(AdLoader loader) {
            this.loader = loader;
        }



        @Override
        public void run() { loader.saveShowCounts(); }
}
