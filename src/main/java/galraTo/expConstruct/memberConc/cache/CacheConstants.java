/*
 * Time-unit constants in seconds, shared by cache classes that implement this interface.
 */
package galraTo.expConstruct.memberConc.cache;

public interface CacheConstants {
    int SECONDS_PER_DAY = 24 * 60 * 60;
    int SECONDS_PER_HOUR = 60 * 60;
    int SECONDS_PER_MINUTE = 60;
    int ONE = 1;
}
