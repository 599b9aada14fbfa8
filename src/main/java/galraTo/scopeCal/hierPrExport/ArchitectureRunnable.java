/*
 * Calls smarPerPart.architectureOve on whatever thread runs this runnable; it holds no state.
 */
package galraTo.scopeCal.hierPrExport;

class ArchitectureRunnable implements Runnable {
    @Override
    public void run() {
        smarPerPart.architectureOve();
    }
}
