package app.ads.banner;

class RefreshStateRunnable implements Runnable {
        final AdLoader loader;

        RefreshStateRunnable(AdLoader loader) {
            this.loader = loader;
        }



        @Override
        public void run() { loader.refreshState(); }
}
