/*
 * Runnable that calls the loader's scheduleLoad when the task runs.
 */
package app.ads.banner;

class ScheduleLoadTask implements Runnable {
    final AdLoader loader;

    ScheduleLoadTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() { loader.scheduleLoad(); }
}
