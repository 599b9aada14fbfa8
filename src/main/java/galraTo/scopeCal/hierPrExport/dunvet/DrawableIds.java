/*
 * Exposes four static int values for other code to read; they are not final, and the class cannot
 * be instantiated.
 */
package galraTo.scopeCal.hierPrExport.dunvet;

/**
 * Resource ID constants.
 */
public final class DrawableIds {
    public static int drawableIdOne = 2131231355;
    public static int drawableIdTwo = 2131231367;
    public static int drawableIdThree = 2131230949;
    public static int drawableIdFour = 2131231360;

    private DrawableIds() {}
}
