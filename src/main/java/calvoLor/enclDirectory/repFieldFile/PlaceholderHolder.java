/*
 * Public final class with no members, holding no state or behavior.
 */
package calvoLor.enclDirectory.repFieldFile;

public final class PlaceholderHolder {
}
