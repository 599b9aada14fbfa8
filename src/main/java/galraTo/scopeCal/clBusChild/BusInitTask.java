/*
 * Runnable that flushes BusHelper's pending items when run.
 */
package galraTo.scopeCal.clBusChild;

// BusHelper.init(): what is pending goes out first.
class BusInitTask implements Runnable {
    @Override
    public void run() {
        BusHelper.flushPending();
    }
}
