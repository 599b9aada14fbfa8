/*
 * Task that calls notifyChanged on the AdPresenter it was built with.
 */
package galraTo.scopeCal.clBusChild;

class NotifyRunnable implements Runnable {
    final AdPresenter target;

    NotifyRunnable(AdPresenter target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.notifyChanged();
    }
}
