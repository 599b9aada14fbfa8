/*
 * An immutable carrier that LogWorker queues and later passes, field by field, to
 * FileLogSink.writeEntry.
 */
package app.util.logging.file;

/**
 * One queued log record: time, level, tag and message.
 */
class LogRecord {

    final long timestamp;
    final int level;
    final String tag;
    final String message;

    LogRecord(long timestamp, int level, String tag, String message) {
        this.timestamp = timestamp;
        this.level = level;
        this.tag = tag;
        this.message = message;
    }
}
