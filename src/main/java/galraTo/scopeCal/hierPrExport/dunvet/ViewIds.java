/*
 * Exposes twelve static int values for lookup by other code. The fields are not final, so an
 * assignment anywhere changes what every reader sees. The private constructor keeps the class from
 * being instantiated.
 */
package galraTo.scopeCal.hierPrExport.dunvet;

/**
 * Resource ID constants.
 */
public final class ViewIds {
    public static int viewIdOne = 2131099777;
    public static int viewIdTwo = 2131100165;
    public static int viewIdThree = 2131099890;
    public static int viewIdFour = 2131100108;
    public static int viewIdFive = 2131100164;
    public static int viewIdSix = 2131099776;
    public static int viewIdSeven = 2131099775;
    public static int viewIdEight = 2131099779;
    public static int viewIdNine = 2131099738;
    public static int viewIdTen = 2131099736;
    public static int viewIdEleven = 2131100063;
    public static int viewIdTwelve = 2131099778;

    private ViewIds() {}
}
