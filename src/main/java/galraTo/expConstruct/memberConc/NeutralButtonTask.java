package galraTo.expConstruct.memberConc;

import strings.StringDecryptor;

import galraTo.scopeCal.core.logging.AppLogger;

class NeutralButtonTask implements Runnable {

    final String label;

    NeutralButtonTask(String label) {
        this.label = label;
    }

    @Override
    public void run() {
        prPerConfiguration.ensureBuilder();
        AppLogger.verbose(prPerConfiguration.class.getName(), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 53, new byte[]{}) + this.label);
        prPerConfiguration.dialogBuilder.setNeutralButton(this.label, new NeutralClickListener(this));
    }
}
