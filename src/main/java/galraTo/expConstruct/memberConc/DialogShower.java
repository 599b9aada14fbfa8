package galraTo.expConstruct.memberConc;

import strings.StringDecryptor;

import galraTo.scopeCal.util.logging.AppLogger;

class DialogShower implements Runnable {
    @Override
    public void run() {
        prPerConfiguration.ensureBuilder();
        if (null != prPerConfiguration.dialogBuilder) {
            AppLogger.verbose(prPerConfiguration.class.getName(), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 53, new byte[]{}));
            prPerConfiguration.dialogBuilder.show();
            prPerConfiguration.dialogReady = true;
        }
    }
}
