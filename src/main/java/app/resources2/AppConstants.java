/*
 * Holds build constants; as static final primitives and strings, they are inlined into callers at
 * compile time.
 */
package app.resources2;

public final class AppConstants {

    public static final boolean IS_DEBUG = false;

    public static final int VERSION_CODE = 7;

    public static final String BUILD_TYPE = "release";

    public static final String SDK_SUFFIX = "";

    public static final String ADAPTER_VERSION = "1.4.6";

    public static final String MEDIATION_PROVIDER = "google";
}
