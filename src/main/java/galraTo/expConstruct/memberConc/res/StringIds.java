package galraTo.expConstruct.memberConc.res;

/**
 * String resource ids
 */
public final class StringIds {
    public static int extraText = 2131886592;
    public static int mainText = 2131886276;

    private StringIds() {
        // no instances
    }
}
