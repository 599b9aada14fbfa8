/*
 * Declares an empty final class that has no fields or methods.
 */
package app.graphics;

public final class ReservedMarker {
}
