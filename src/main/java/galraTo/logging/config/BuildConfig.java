package galraTo.logging.config;

public final class BuildConfig {
  /** Whether this is a debug build. */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  /** The build type. */
  public static final String BUILD_TYPE = "release";
}
