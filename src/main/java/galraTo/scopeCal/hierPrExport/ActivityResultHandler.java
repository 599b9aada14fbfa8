/*
 * Forwards every activity result to checkEx.onActivityResult and always returns false, so the
 * result is never reported as consumed here.
 */
package galraTo.scopeCal.hierPrExport;

import android.content.Intent;
import android.preference.PreferenceManager;

import galraTo.expConstruct.memberConc.checkEx;

class ActivityResultHandler implements PreferenceManager.OnActivityResultListener {
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        checkEx.onActivityResult(requestCode, resultCode, data);
        return false;
    }
}
