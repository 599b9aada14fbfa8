/*
 * Final class that cannot be instantiated and declares no members.
 */
package calvoLor.enclDirectory.repFieldFile;

public final class HelperUtils {

    private HelperUtils() {
        // prevent instantiation
    }

}
