/*
 * Exposes four static, non-final int values; the private constructor blocks instantiation.
 */
package galraTo.scopeCal.ui;

/**
 * Resource ID constants.
 */
public final class ColorIds {
    public static int colorIdOne = 2131230810;
    public static int colorIdTwo = 2131231363;
    public static int colorIdThree = 2131231362;
    public static int colorIdFour = 2131231361;

    private ColorIds() {}
}
