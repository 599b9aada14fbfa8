package galraTo.scopeCal.hierPrExport;

import app.resources2.StringDecryptor;

import app.util.logging.file.AppLogger;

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
        AppLogger.verbose(smarPerPart.TAG,
                StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) -27) + message);
        smarPerPart.comboRvalSc(level, message);
    }
}
