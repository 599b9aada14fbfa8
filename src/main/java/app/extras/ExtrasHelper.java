/*
 * Declares an empty final class that has no fields or methods.
 */
package app.extras;

public final class ExtrasHelper {
}
