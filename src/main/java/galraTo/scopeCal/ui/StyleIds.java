/*
 * Exposes seven static int values. Because they are not final, they are not compile-time constants
 * and cannot serve as switch case labels.
 */
package galraTo.scopeCal.ui;

/**
 * Resource ID constants.
 */
public final class StyleIds {
    public static int styleIdOne = 2131558539;
    public static int styleIdTwo = 2131558529;
    public static int styleIdThree = 2131558541;
    public static int styleIdFour = 2131558543;
    public static int styleIdFive = 2131558532;
    public static int styleIdSix = 2131558540;
    public static int styleIdSeven = 2131558542;

    private StyleIds() {}
}
