/*
 * Logs a restore error with its message, then passes the code and message to
 * smarPerPart.qualifiedIte.
 */
package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class RestoreErrorTask implements Runnable {
    final String message;
    final int code;

    /**
     * The constructor takes message before code, the reverse of the forwarded call.
     */
    RestoreErrorTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        AppLogger.verbose(smarPerPart.TAG, StringDecryptor.decryptRandomPrefixed((byte)-27, new byte[]{}, new byte[]{}) + this.message);
        smarPerPart.qualifiedIte(this.code, this.message);
    }
}
