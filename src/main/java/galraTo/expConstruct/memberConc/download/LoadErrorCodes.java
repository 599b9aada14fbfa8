package galraTo.expConstruct.memberConc.download;

public class LoadErrorCodes {
    /**
     * IO error
     */
    public static final int ERROR_IO = 1;

    /**
     * Server error
     */
    public static final int ERROR_SERVER = 2;

    /**
     * Parse error
     */
    public static final int ERROR_PARSE = 3;

    /**
     * Cancelled
     */
    public static final int CANCELLED = 4;

    /**
     * Unknown error
     */
    public static final int ERROR_UNKNOWN = 0;
}
