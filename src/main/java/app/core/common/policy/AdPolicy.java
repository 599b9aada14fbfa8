/*
 * shouldSkip is a constant false, so no full-screen ad is skipped through it.
 */
package app.core.common.policy;

/** Remote ad setting: skip the next full-screen ad (ShowNextAdTask). Its remote key is a hidden string not known here: no. */
public class AdPolicy {

    public static boolean shouldSkip() {
        return false;
    }
}
