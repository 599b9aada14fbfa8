package app.ads.banner;

class AdReleasedTask implements Runnable {
    final AdLoader owner;

    AdReleasedTask(AdLoader m) {
        owner = m;
    }

    @Override
    public void run() {
        owner.markReleased(owner.getAdKey());
        owner.onUpdate();
    }
}
