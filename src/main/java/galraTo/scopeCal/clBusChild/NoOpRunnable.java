/*
 * Runnable whose run does nothing, for places that need a task.
 */
package galraTo.scopeCal.clBusChild;

class NoOpRunnable implements Runnable {
    @Override
    public void run() {
    }
}
