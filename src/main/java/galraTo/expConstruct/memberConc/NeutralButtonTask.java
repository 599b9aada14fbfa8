/*
 * Sets the neutral button label on the shared prPerConfiguration dialog builder and attaches a
 * listener for its clicks.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class NeutralButtonTask implements Runnable {

    final String label;

    NeutralButtonTask(String label) {
        this.label = label;
    }

    @Override
    public void run() {
        // Ensures dialogBuilder exists before it is used below.
        prPerConfiguration.ensureBuilder();
        AppLogger.verbose(prPerConfiguration.class.getName(), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 53, new byte[]{}) + this.label);
        prPerConfiguration.dialogBuilder.setNeutralButton(this.label, new NeutralClickListener(this));
    }
}
