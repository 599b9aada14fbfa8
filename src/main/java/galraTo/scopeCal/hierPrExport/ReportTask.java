package galraTo.scopeCal.hierPrExport;

import strings.StringDecryptor;

import app.util.logging.file.LogManager;

/**
 * 报告任务
 */
class ReportTask implements Runnable {
    final String message;
    final int level;

    ReportTask(String message, int level) {
        this.message = message;
        this.level = level;
    }

    @Override
    public void run() {
        LogManager.verbose(smarPerPart.TAG,
                StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) -27) + message);
        smarPerPart.comboRvalSc(level, message);
    }
}
