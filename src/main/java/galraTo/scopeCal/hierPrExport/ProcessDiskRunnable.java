/*
 * Runs smarPerPart.processDisk on the thread that executes this runnable.
 */
package galraTo.scopeCal.hierPrExport;

class ProcessDiskRunnable implements Runnable {
    @Override
    public void run() {
        smarPerPart.processDisk();
    }
}
