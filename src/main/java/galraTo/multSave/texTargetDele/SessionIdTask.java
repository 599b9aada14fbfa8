/*
 * Runnable that stores a session id in MediationState, then logs it verbosely under the bridge's
 * log tag.
 */
package galraTo.multSave.texTargetDele;

import ads.mediation.MediationState;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class SessionIdTask implements Runnable {
  /**
   * Used as both the stored session id and the log suffix.
   */
  final String message;

  SessionIdTask(String message) {
    this.message = message;
  }

  @Override
  public void run() {
    MediationState.setSessionId(message);
    AppLogger.verbose(hieFun.logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -56, new byte[]{}) + message);
  }
}
