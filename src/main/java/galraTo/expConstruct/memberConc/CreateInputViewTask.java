/*
 * Adds one single-line EditText as the view of the shared prPerConfiguration dialog builder.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import android.widget.EditText;

import app.util.logging.file.AppLogger;

class CreateInputViewTask implements Runnable {

    @Override
    public void run() {
        prPerConfiguration.ensureBuilder();
        // The null check creates the input view only once; later runs keep the existing view and
        // do not set it on the builder again.
        if (prPerConfiguration.inputView == null) {
            AppLogger.verbose(prPerConfiguration.class.getName(), StringDecryptor.decryptRandomPrefixed((byte) 53, new byte[]{}, new byte[]{}));
            prPerConfiguration.inputView = new EditText(checkEx.getActivity());
            ((EditText) prPerConfiguration.inputView).setSingleLine(true);
            prPerConfiguration.dialogBuilder.setView(prPerConfiguration.inputView);
        }
    }
}
