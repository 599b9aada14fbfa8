/*
 * logException accepts any Throwable and does nothing with it.
 */
package galraTo.expConstruct.memberConc.util;

public class ErrorLogger {
    public static final String EMPTY = "";
    public static void logException(Throwable ex) {
    }
}
