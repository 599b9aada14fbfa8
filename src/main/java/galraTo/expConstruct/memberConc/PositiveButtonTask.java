/*
 * Sets the positive button label on the shared prPerConfiguration dialog builder and attaches a
 * listener for its clicks.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class PositiveButtonTask implements Runnable {

    final String label;

    PositiveButtonTask(String label) {
        this.label = label;
    }

    @Override
    public void run() {
        // Ensures dialogBuilder exists before it is used below.
        prPerConfiguration.ensureBuilder();
        AppLogger.verbose(prPerConfiguration.class.getName(), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 53) + this.label);
        prPerConfiguration.dialogBuilder.setPositiveButton(this.label, new PositiveClickListener(this));
    }
}
