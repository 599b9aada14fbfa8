/*
 * Ready callback that calls mulCurFractal.flushSettings() and then logs a message produced by
 * StringDecryptor, passing an empty second argument.
 */
package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import galraTo.expConstruct.memberConc.checkEx;
import galraTo.expConstruct.memberConc.ReadyCallback;

class ShutdownAction implements ReadyCallback {
    @Override
    public void onReady() {
        mulCurFractal.flushSettings();
        checkEx.logMessage(StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 0x37, new byte[0]), "");
    }
}
