package app.common.settings.flags;

/** Remote ad setting: capping of full-screen ads (AdPresenter). Its remote key is a hidden string not known here: off. */
public class FeatureFlags {

    public static boolean isCappingEnabled() {
        return false;
    }
}
