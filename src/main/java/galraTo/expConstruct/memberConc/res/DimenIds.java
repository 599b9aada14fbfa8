package galraTo.expConstruct.memberConc.res;

/**
 * Resource ids
 */
public final class DimenIds {
    public static int splashBackground = 2131099927;

    private DimenIds() {
        // no instances
    }
}
