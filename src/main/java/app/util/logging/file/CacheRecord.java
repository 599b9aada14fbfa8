package app.util.logging.file;

/**
 * One queued log record: time, level, tag and message.
 */
class CacheRecord {

    final long timestamp;
    final int size;
    final String key;
    final String value;

    CacheRecord(long timestamp, int level, String tag, String message) {
        this.timestamp = timestamp;
        this.size = level;
        this.key = tag;
        this.value = message;
    }
}
