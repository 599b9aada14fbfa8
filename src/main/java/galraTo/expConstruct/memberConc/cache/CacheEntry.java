package galraTo.expConstruct.memberConc.cache;

final class CacheEntry {
    long expiryTime;
    Object value;

    CacheEntry(long expiryTime, Object obj) {
        this.expiryTime = expiryTime;
        this.value = obj;
    }
}
