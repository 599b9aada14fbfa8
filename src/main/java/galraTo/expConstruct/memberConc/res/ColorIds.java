/*
 * Static holder of one resource id; the field is not final, so code can reassign it, and the class
 * cannot be instantiated.
 */
package galraTo.expConstruct.memberConc.res;

/**
 * Resource ids
 */
public final class ColorIds {
    public static int splashBackground = 2131099927;

    private ColorIds() {
        // no instances
    }
}
