package galraTo.expConstruct.memberConc.download;

public class LoadErrorCodes {
    /**
     * IO 异常
     */
    public static final int ERROR_IO = 1;

    /**
     * server 异常
     */
    public static final int ERROR_SERVER = 2;

    /**
     * 解析异常
     */
    public static final int ERROR_PARSE = 3;

    /**
     * 取消
     */
    public static final int CANCELLED = 4;

    /**
     * 未知的异常
     */
    public static final int ERROR_UNKNOWN = 0;
}
