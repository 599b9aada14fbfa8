package galraTo.scopeCal.clBusChild;

class NotifyRunnable implements Runnable {
    final ActivityLifecycleHelper target;

    NotifyRunnable(ActivityLifecycleHelper target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.notifyChanged();
    }
}
