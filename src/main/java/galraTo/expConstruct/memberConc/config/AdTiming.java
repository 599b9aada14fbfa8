/*
 * Always answers 1.0 seconds, which is 1000 milliseconds when converted.
 */
package galraTo.expConstruct.memberConc.config;

/**
 * Remote ad timing: how long a replaced banner is kept before its holder is released. The remote key is a hidden
 * string not known here, so it answers its default.
 */
public class AdTiming {

    public static float getHideDelaySeconds() {
        return 1.0f;
    }
}
