/*
 * Exposes one static, non-final int value; instances cannot be created.
 */
package galraTo.scopeCal.hierPrExport.dunvet;

/**
 * Resource ID constants.
 */
public final class StringIds {
    public static int stringIdOne = 2131820632;

    private StringIds() {}
}
