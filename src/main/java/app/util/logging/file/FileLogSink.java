package app.util.logging.file;

import app.resources2.StringDecryptor;

import com.elvishew.xlog.flattener.Flattener2;
import com.elvishew.xlog.internal.Platform;
import com.elvishew.xlog.internal.printer.file.backup.BackupUtil;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.backup.BackupStrategy2;
import com.elvishew.xlog.printer.file.clean.CleanStrategy;
import com.elvishew.xlog.printer.file.naming.FileNameGenerator;

import java.io.File;

/**
 * Writes log records to files in a folder, one encrypted line each.
 * Implements file name rolling, file size limiting, and file cleanup.
 */
public class FileLogSink implements Printer {

    private static final boolean ENABLED = true;
    private static final String SALT = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -6, new byte[]{});
    private final CleanStrategy cleanStrategy;
    private final FileNameGenerator fileNameGenerator;
    private final BackupStrategy2 backupStrategy;
    private Flattener2 formatter;
    private volatile LogWorker worker;
    private FileLogWriter fileWriter;
    final String directory;
    private String hashedKey = "";

    FileLogSink(FileLogSinkBuilder builder) {
        this.directory = builder.folderPath;
        this.fileNameGenerator = builder.fileNameGenerator;
        this.backupStrategy = builder.backupStrategy;
        this.cleanStrategy = builder.cleanStrategy;
        this.formatter = builder.formatter;
        this.hashedKey = CryptoUtil.hash(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -6, new byte[]{}) + builder.packageName + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -6, new byte[]{}));
        this.fileWriter = new FileLogWriter(this);
        this.worker = new LogWorker(this);

        ensureDirectory();
    }

    private void ensureDirectory() {
        File dir = new File(directory);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    private void deleteOldFiles() {
        File dir = new File(directory);
        File[] files = dir.listFiles();
        if (files == null) return;

        // Delete the files selected by the clean strategy.
        for (File file : files) {
            if (cleanStrategy.shouldClean(file)) file.delete();
        }
    }

    @Override
    public void println(int level, String tag, String message) {
        long timestamp = System.currentTimeMillis();

        // Start the worker if it is not running
        if (!worker.isRunning()) {
            worker.start();
        }

        // Queue the record for writing
        worker.enqueue(new LogRecord(timestamp, level, tag, message));
    }

    final void writeEntry(long timestamp, int level, String tag, String message) {
        // --- Rotation Management ---
        // Check if the current file is open and whether a new file name is due
        String currentName = fileWriter.getFileName();
        boolean isClosed = !fileWriter.isOpen();
        if (currentName == null || isClosed || fileNameGenerator.isFileNameChangeable()) {
            String expectedName = fileNameGenerator.generateFileName(level, System.currentTimeMillis());
            if (expectedName == null || expectedName.trim().length() == 0) {
                Platform.get().warn(StringDecryptor.decryptRandomPrefixed((byte) -6, new byte[]{}, new byte[]{}) + message);
                return;
            }
            // If the file name changed or the file needs reopening, clean up old files and open the new one.
            if (!expectedName.equals(currentName) || isClosed) {
                fileWriter.close();

                deleteOldFiles();

                if (!fileWriter.open(expectedName))
                    return;
                currentName = expectedName;
            }
        }

        // --- Size Management ---
        File currentLogFile = fileWriter.getLogFile();

        // If the current file needs a backup, close it and back it up.
        if (backupStrategy.shouldBackup(currentLogFile)) {
            fileWriter.close();
            BackupUtil.backup(currentLogFile, backupStrategy);

            // Re-open the main file after the backup is complete.
            if (!fileWriter.open(currentName))
                return;
        }

        // --- Formatting and Write Output ---
        CharSequence formatted = formatter.flatten(timestamp, level, tag, message);
        // Write the encrypted line; a line that cannot be encrypted is not written.
        String msg = formatted.toString();
        try {
            fileWriter.writeLine(TextEncryptor.encrypt(hashedKey, msg));
        } catch (Exception e) {
            Platform.get().warn("Failed to encrypt log entry, entry dropped");
        }
    }
}
