/*
 * Shows the shared builder from prPerConfiguration and sets builderShown, so the next
 * ensureBuilder call starts a fresh builder instead of adding to the one just shown.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class DialogShower implements Runnable {
    @Override
    public void run() {
        prPerConfiguration.ensureBuilder();
        if (null != prPerConfiguration.dialogBuilder) {
            AppLogger.verbose(prPerConfiguration.class.getName(), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 53, new byte[]{}));
            prPerConfiguration.dialogBuilder.show();
            prPerConfiguration.builderShown = true;
        }
    }
}
