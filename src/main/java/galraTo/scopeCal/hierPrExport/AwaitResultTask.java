/*
 * Blocks until skuDetailsLatch reaches zero, then clears busy, sets queryDone and logs the restore
 * state.
 */
package galraTo.scopeCal.hierPrExport;

/**
 * Waits (off the UI thread) for the queries ConnectTask started; the billing is busy until then.
 */
class AwaitResultTask implements Runnable {
    final ConnectTask task;

    AwaitResultTask(ConnectTask task) {
        this.task = task;
        // This is set in the constructor rather than in run, so busy is already true before the
        // task reaches its thread.
        smarPerPart.busy = true;
    }

    @Override
    public void run() {
        try {
            smarPerPart.skuDetailsLatch.await();
        } catch (InterruptedException e) {
            // An interrupt is reported as error -1, and the flags below are still reset
            // afterwards.
            smarPerPart.reportConnectError(-1, e.getMessage());
        }
        smarPerPart.busy = false;
        smarPerPart.queryDone = true;
        smarPerPart.logRestoreState();
    }
}
