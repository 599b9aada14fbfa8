/*
 * Stores a message text on the shared prPerConfiguration dialog builder after making sure the
 * builder exists.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class SetMessageTask implements Runnable {

    final String message;

    SetMessageTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        prPerConfiguration.ensureBuilder();
        AppLogger.verbose(prPerConfiguration.class.getName(), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 53, new byte[]{}) + this.message);
        prPerConfiguration.dialogBuilder.setMessage(this.message);
    }
}
