/*
 * Logs the stored message and then passes the code and the message to smarPerPart.reportMessage,
 * with both held in a Runnable until it runs.
 */
package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class MessageTask implements Runnable {

    final String message;
    final int code;

    MessageTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        AppLogger.verbose(smarPerPart.LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) -28, new byte[]{}, new byte[]{}) + this.message);
        smarPerPart.reportMessage(this.code, this.message);
    }
}
