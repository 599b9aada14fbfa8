/*
 * Logs a setup error with its message, then hands the code and message to smarPerPart.poParIn.
 */
package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class SetupErrorTask implements Runnable {
    final String message;
    final int code;

    /**
     * The constructor takes message first and code second.
     */
    SetupErrorTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        AppLogger.verbose(smarPerPart.TAG, StringDecryptor.decryptRandomPrefixed((byte)-28, new byte[]{}, new byte[]{}) + this.message);
        smarPerPart.poParIn(this.code, this.message);
    }
}
