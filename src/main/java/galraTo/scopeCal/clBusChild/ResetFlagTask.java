package galraTo.scopeCal.clBusChild;

class ResetFlagTask implements Runnable {
    @Override
    public void run() {
        BannerController.pending = false;
        BannerController.refresh();
    }
}
