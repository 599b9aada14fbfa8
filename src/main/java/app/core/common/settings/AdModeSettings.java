/*
 * isAlternateMode is a constant false, so the alternate format is never chosen through it.
 */
package app.core.common.settings;

/** Remote ad setting: the alternate full-screen format (ShowNextAdTask). Its remote key is a hidden string not known here: off. */
public class AdModeSettings {

    public static boolean isAlternateMode() {
        return false;
    }
}
