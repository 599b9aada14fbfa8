/*
 * Runnable form of BusHelper.flushPending, for posting after a delay.
 */
package galraTo.scopeCal.clBusChild;

// BusHelper.scheduleFlush(): the delayed flush.
class DelayedFlushTask implements Runnable {
    @Override
    public void run() {
        BusHelper.flushPending();
    }
}
