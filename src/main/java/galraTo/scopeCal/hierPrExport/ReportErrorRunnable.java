/*
 * Logs the raw message, then hands the code and message to smarPerPart.printBorderDisp.
 */
package galraTo.scopeCal.hierPrExport;

import app.util.logging.file.AppLogger;

class ReportErrorRunnable implements Runnable {
    final String message;
    final int code;

    /**
     * The constructor takes message first and code second.
     */
    ReportErrorRunnable(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        AppLogger.verbose(smarPerPart.TAG, message);
        smarPerPart.printBorderDisp(code, message);
    }
}
