/*
 * Stores the ad unit id with MediationState.setAdUnitId, then writes it to the verbose log under
 * hieFun.logTag, after a prefix that StringDecryptor builds.
 */
package galraTo.multSave.texTargetDele;

import ads.mediation.MediationState;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class AdUnitIdTask implements Runnable {
  final String message;

  AdUnitIdTask(String message) {
    this.message = message;
  }

  @Override
  public void run() {
    MediationState.setAdUnitId(message);
    AppLogger.verbose(hieFun.logTag, StringDecryptor.decryptRandomPrefixed((byte) -56, new byte[]{}, new byte[]{}) + message);
  }
}
