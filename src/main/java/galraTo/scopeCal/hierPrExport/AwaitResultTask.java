package galraTo.scopeCal.hierPrExport;

/**
 * Waits (off the UI thread) for the queries ConnectTask started; the billing is busy until then.
 */
class AwaitResultTask implements Runnable {
    final ConnectTask task;

    AwaitResultTask(ConnectTask task) {
        this.task = task;
        PurchaseHelper.busy = true;
    }

    @Override
    public void run() {
        try {
            PurchaseHelper.skuDetailsLatch.await();
        } catch (InterruptedException e) {
            PurchaseHelper.reportConnectError(-1, e.getMessage());
        }
        PurchaseHelper.busy = false;
        PurchaseHelper.queryDone = true;
        PurchaseHelper.logRestoreState();
    }
}
