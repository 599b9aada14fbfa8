/*
 * Logs a message and then stops vibration through checkEx.cancelVibration.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class ResetStateTask implements Runnable {

    @Override
    public void run() {
        AppLogger.info(StringDecryptor.decryptRandomPrefixed((byte) 69, new byte[]{}, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 69));
        checkEx.cancelVibration();
    }
}
