/*
 * Runnable that calls the loader's onShowType7Ad when the task runs.
 */
package app.ads.banner;

class ShowType7Task implements Runnable {
    final AdLoader owner;

    ShowType7Task(final AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.onShowType7Ad();
    }
}
