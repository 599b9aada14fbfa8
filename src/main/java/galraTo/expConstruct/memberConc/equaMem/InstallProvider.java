/*
 * Resolves the installation id lazily: first the in-memory value, then the stored pref, and only
 * when both are empty a new random UUID, which is then saved.
 */
package galraTo.expConstruct.memberConc.equaMem;

import android.text.TextUtils;

import galraTo.scopeCal.common.prefs.ConfigFacade;

import java.util.UUID;

/**
 * The id of this installation: made once and kept in the prefs.
 */
public class InstallProvider {
    private static final String KEY_INSTALLATION_ID = "installation_id";
    private static String installationId;

    /**
     * synchronized, so two first calls cannot both generate and store different ids.
     */
    public static synchronized String getInstallationId() {
        if (TextUtils.isEmpty(installationId)) {
            installationId = ConfigFacade.getString(KEY_INSTALLATION_ID, "");
            // An empty stored value counts as missing, so a blank pref is replaced by a new id.
            if (TextUtils.isEmpty(installationId)) {
                installationId = UUID.randomUUID().toString();
                ConfigFacade.putString(KEY_INSTALLATION_ID, installationId);
            }
        }
        return installationId;
    }
}
