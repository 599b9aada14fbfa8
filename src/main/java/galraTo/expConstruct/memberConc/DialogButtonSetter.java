package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

class DialogButtonSetter implements Runnable{
    final String label;

    DialogButtonSetter(String value) {
        label = value;
    }

    @Override
    public void run() {
            prPerConfiguration.ensureBuilder();
        AppLogger.verbose(prPerConfiguration.class.getName(), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 53) + label);
            prPerConfiguration.dialogBuilder.setNegativeButton(label, new DialogClickListener(this));
            prPerConfiguration.dialogBuilder.setOnCancelListener(new DialogCancelListener(this));
    }
}
