/*
 * Logs the error message under hieFun.logTag after a prefix from
 * StringDecryptor.decryptWithRandomKey, then stores the message with
 * MediationState.setErrorMessage.
 */
package galraTo.multSave.texTargetDele;

import ads.mediation.MediationState;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class ErrorMessageTask implements Runnable {
  final String message;

  ErrorMessageTask(String message) {
    this.message = message;
  }

  @Override
  public void run() {
    AppLogger.verbose(hieFun.logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -56) + message);
    MediationState.setErrorMessage(message);
  }
}
