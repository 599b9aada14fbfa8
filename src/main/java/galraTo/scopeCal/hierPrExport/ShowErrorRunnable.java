/*
 * Shows the message in a long toast on smarPerPart.activity, so it needs a thread with a Looper
 * and an activity that is set.
 */
package galraTo.scopeCal.hierPrExport;

import android.widget.Toast;

/**
 * Shows the engine's billing message to the player.
 */
class ShowErrorRunnable implements Runnable {
    final String message;

    ShowErrorRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(smarPerPart.activity, message, Toast.LENGTH_LONG).show();
    }
}
