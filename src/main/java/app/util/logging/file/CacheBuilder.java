package app.util.logging.file;

import com.elvishew.xlog.flattener.Flattener2;
import com.elvishew.xlog.printer.file.backup.BackupStrategy2;
import com.elvishew.xlog.printer.file.clean.CleanStrategy;
import com.elvishew.xlog.printer.file.naming.FileNameGenerator;

/**
 * Builds a {@link FileLogSink}.
 */
class CacheBuilder {

    final String name;
    FileNameGenerator pageStore;
    BackupStrategy2 backupStrategy;
    CleanStrategy backend;
    Flattener2 formatter;
    String cacheName = "";

    CacheBuilder(String folderPath) {
        this.name = folderPath;
    }

    CacheBuilder setFileNameGenerator(FileNameGenerator generator) {
        this.pageStore = generator;
        return this;
    }

    CacheBuilder setCacheName(String cacheName) {
        this.cacheName = cacheName;
        return this;
    }

    CacheBuilder setBackupStrategy(BackupStrategy2 strategy) {
        this.backupStrategy = strategy;
        return this;
    }

    CacheBuilder setCleanStrategy(CleanStrategy strategy) {
        this.backend = strategy;
        return this;
    }

    CacheBuilder setFormatter(Flattener2 formatter) {
        this.formatter = formatter;
        return this;
    }

    FileLogSink build() {
        return new FileLogSink(this);
    }
}
