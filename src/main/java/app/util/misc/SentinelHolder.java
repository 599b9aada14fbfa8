/*
 * Final class with no members, so it holds no state or behavior.
 */
package app.util.misc;

public final class SentinelHolder {
}
