package galraTo.expConstruct.memberConc;

import strings.StringDecryptor;

import galraTo.scopeCal.core.logging.AppLogger;

class PositiveButtonTask implements Runnable {

    final String label;

    PositiveButtonTask(String label) {
        this.label = label;
    }

    @Override
    public void run() {
        prPerConfiguration.ensureBuilder();
        AppLogger.verbose(prPerConfiguration.class.getName(), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 53) + this.label);
        prPerConfiguration.dialogBuilder.setPositiveButton(this.label, new PositiveClickListener(this));
    }
}
