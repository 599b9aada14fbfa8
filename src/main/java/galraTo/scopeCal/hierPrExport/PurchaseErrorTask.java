/*
 * Logs a purchase error message, then hands its code and message to smarPerPart.comboRvalSc.
 */
package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class PurchaseErrorTask implements Runnable {
    final String message;
    final int code;

    /**
     * The constructor takes message first and code second, the reverse of the order used in the
     * call it forwards to.
     */
    PurchaseErrorTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        AppLogger.verbose(smarPerPart.TAG,
                StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) -27) + message);
        smarPerPart.comboRvalSc(code, message);
    }
}
