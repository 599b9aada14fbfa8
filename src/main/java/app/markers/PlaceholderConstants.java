/*
 * Declares an empty final class with no members of its own.
 */
package app.markers;

public final class PlaceholderConstants {
}
