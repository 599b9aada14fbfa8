package app.ads.banner;

class StopTask implements Runnable {

    final AdLoader target;

    StopTask(AdLoader loader) {
        target = loader;
    }

    @Override
    public void run() {
        target.markLoadFinished(target.getAdKey());
        target.onLoadSuccess();
    }

}
