/*
 * Logs a status message, then passes its code and message to smarPerPart.dispatchResult on
 * whatever thread runs the task.
 */
package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class PurchaseStatusTask implements Runnable {
  final String message;
  final int code;

  /**
   * The constructor takes message first and code second.
   */
  PurchaseStatusTask(final String message, final int code) {
    this.message = message;
    this.code = code;
  }

  @Override
  public void run() {
    AppLogger.verbose(
        smarPerPart.TAG,
        StringDecryptor.decryptWithRandomKey(
            new byte[]{},
            new byte[]{},
            (byte) 0xe5) + message
    );
    smarPerPart.dispatchResult(code, message);
  }
}
