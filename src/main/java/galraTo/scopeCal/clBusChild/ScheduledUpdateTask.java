/*
 * Runnable whose only step is BusHelper.scheduleFlush, so the flush can be queued or delayed.
 */
package galraTo.scopeCal.clBusChild;

// BusHelper.start(): the delayed flush.
class ScheduledUpdateTask implements Runnable {
    @Override
    public void run() {
        BusHelper.scheduleFlush();
    }
}
