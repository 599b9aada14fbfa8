/*
 * Single-method callback; what send does with the key and value is up to each implementation.
 */
package host.bridge.api;

/**
 * Takes one analytics record (a key and its value).
 */
public interface RecordSink {
    void send(String key, String value);
}
