/*
 * Sets the title on prPerConfiguration's shared builder, first calling ensureBuilder so that a new
 * builder exists if the previous one has already been shown.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class DialogTitleSetter implements Runnable {
    final String title;

    DialogTitleSetter(String text) {
        title = text;
    }

    @Override
    public void run() {
        prPerConfiguration.ensureBuilder();
        AppLogger.verbose(prPerConfiguration.class.getName(), StringDecryptor.decryptRandomPrefixed((byte) 53, new byte[]{}, new byte[]{}) + title);
        prPerConfiguration.dialogBuilder.setTitle(title);
    }
}
