/*
 * Declares an empty final class with no members of its own.
 */
package app.misc;

public final class MiscReservedMarker {
}
