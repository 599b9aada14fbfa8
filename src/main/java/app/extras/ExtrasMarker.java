/*
 * Declares an empty final class with no members of its own.
 */
package app.extras;

public final class ExtrasMarker {
}
