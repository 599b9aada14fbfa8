/*
 * Configures the negative button of the dialog being built in prPerConfiguration. It makes sure
 * the builder exists, logs the label, then installs a click listener and a cancel listener, both
 * of which keep this task as their owner.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class NegativeButtonTask implements Runnable{
    final String label;

    NegativeButtonTask(String text) {
        label = text;
    }

    @Override
    public void run() {
            // This must come first, because dialogBuilder is dereferenced right after it.
            prPerConfiguration.ensureBuilder();
        AppLogger.verbose(prPerConfiguration.class.getName(), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 53) + label);
            prPerConfiguration.dialogBuilder.setNegativeButton(label, new NegativeClickListener(this));
            prPerConfiguration.dialogBuilder.setOnCancelListener(new DialogCancelListener(this));
    }
}
