/*
 * One cached value with its absolute expiry time in milliseconds, or -1 for none.
 */
package galraTo.expConstruct.memberConc.cache;

final class CacheEntry {
    long expiryTime;
    Object value;

    CacheEntry(long expiryTime, Object value) {
        this.expiryTime = expiryTime;
        this.value = value;
    }
}
