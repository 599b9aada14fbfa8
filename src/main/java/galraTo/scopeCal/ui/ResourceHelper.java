/*
 * Has no members and cannot be instantiated; the private constructor is its only code.
 */
package galraTo.scopeCal.ui;

public final class ResourceHelper {

    private ResourceHelper() {
        // Prevent instantiation
    }
}
