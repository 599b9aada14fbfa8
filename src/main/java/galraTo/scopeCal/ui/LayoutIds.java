/*
 * Exposes eighteen static int values for lookup by other code. Because they are plain, non-final
 * fields, the compiler does not inline them: each read fetches the current value, and an
 * assignment anywhere changes it for all readers. The private constructor keeps the class from
 * being instantiated.
 */
package galraTo.scopeCal.ui;

/**
 * Resource ID constants.
 */
public final class LayoutIds {
    public static int layoutIdOne = 2131362529;
    public static int layoutIdTwo = 2131362522;
    public static int layoutIdThree = 2131362539;
    public static int layoutIdFour = 2131362559;
    public static int layoutIdFive = 2131362527;
    public static int layoutIdSix = 2131362530;
    public static int layoutIdSeven = 2131362526;
    public static int layoutIdEight = 2131362533;
    public static int layoutIdNine = 2131362531;
    public static int layoutIdTen = 2131362528;
    public static int layoutIdEleven = 2131362788;
    public static int layoutIdTwelve = 2131362532;
    public static int layoutIdThirteen = 2131362524;
    public static int layoutIdFourteen = 2131362305;
    public static int layoutIdFifteen = 2131362523;
    public static int layoutIdSixteen = 2131362525;
    public static int layoutIdSeventeen = 2131362306;
    public static int layoutIdEighteen = 2131362635;

    private LayoutIds() {}
}
