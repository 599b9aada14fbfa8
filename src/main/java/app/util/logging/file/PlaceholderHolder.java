/*
 * Empty package-private class with no fields or methods.
 */
package app.util.logging.file;

class PlaceholderHolder {
}
