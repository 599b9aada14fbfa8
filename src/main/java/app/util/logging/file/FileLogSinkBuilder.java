/*
 * Collects the settings for a FileLogSink through chained setters. The folder path is fixed at
 * construction; the name generator, backup and clean strategies, formatter and package name are
 * optional. build() passes the builder itself to the FileLogSink constructor, which reads these
 * package-private fields.
 */
package app.util.logging.file;

import com.elvishew.xlog.flattener.Flattener2;
import com.elvishew.xlog.printer.file.backup.BackupStrategy2;
import com.elvishew.xlog.printer.file.clean.CleanStrategy;
import com.elvishew.xlog.printer.file.naming.FileNameGenerator;

/**
 * Builds a {@link FileLogSink}.
 */
class FileLogSinkBuilder {

    final String folderPath;
    /**
     * Each strategy field stays null until its setter is called.
     */
    FileNameGenerator fileNameGenerator;
    BackupStrategy2 backupStrategy;
    CleanStrategy cleanStrategy;
    Flattener2 formatter;
    /**
     * Starts empty rather than null, so it is non-null unless setPackageName(null) is called.
     */
    String packageName = "";

    FileLogSinkBuilder(String folderPath) {
        this.folderPath = folderPath;
    }

    FileLogSinkBuilder setFileNameGenerator(FileNameGenerator generator) {
        this.fileNameGenerator = generator;
        return this;
    }

    FileLogSinkBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    FileLogSinkBuilder setBackupStrategy(BackupStrategy2 strategy) {
        this.backupStrategy = strategy;
        return this;
    }

    FileLogSinkBuilder setCleanStrategy(CleanStrategy strategy) {
        this.cleanStrategy = strategy;
        return this;
    }

    FileLogSinkBuilder setFormatter(Flattener2 formatter) {
        this.formatter = formatter;
        return this;
    }

    FileLogSink build() {
        return new FileLogSink(this);
    }
}
