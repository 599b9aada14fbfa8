/*
 * Declares an empty final class with no fields or methods.
 */
package app.extras;

public final class ExtrasConstants {
}
