/*
 * Logs the network name under hieFun.logTag after a StringDecryptor prefix, then stores it with
 * MediationState.setNetworkName; the store always follows the log.
 */
package galraTo.multSave.texTargetDele;

import ads.mediation.MediationState;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class NetworkNameTask implements Runnable {
  final String message;

  NetworkNameTask(String message) {
    this.message = message;
  }

  @Override
  public void run() {
    AppLogger.verbose(hieFun.logTag, StringDecryptor.decryptRandomPrefixed((byte) -56, new byte[]{}, new byte[]{}) + message);
    MediationState.setNetworkName(message);
  }
}
