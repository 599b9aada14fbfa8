/*
 * Declares an empty final class with no fields or methods.
 */
package app.outcome;

public final class ReservedOutcomeMarker {
}
