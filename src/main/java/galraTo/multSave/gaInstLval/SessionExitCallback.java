/*
 * On exit, runs a SessionStopTask on the calling thread for the activity that
 * mulCurFractal.getActivity returns; with no activity, nothing is stopped.
 */
package galraTo.multSave.gaInstLval;

import android.app.Activity;

import galraTo.scopeCal.core.app.ExitCallback;

import calvoLor.enclDirectory.repFieldFile.mulCurFractal;

class SessionExitCallback implements ExitCallback {
    // The app exits right after this call, so the session is stopped here and not posted.
    @Override
    public void onExit() {
        Activity activity = mulCurFractal.getActivity();
        if (activity != null) {
            new SessionStopTask(activity).run();
        }
    }
}
