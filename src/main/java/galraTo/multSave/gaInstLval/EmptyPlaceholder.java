/*
 * Declares an empty package-private class with no fields or methods.
 */
package galraTo.multSave.gaInstLval;

class EmptyPlaceholder {
}
