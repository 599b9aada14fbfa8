/*
 * showDialog may be called from any thread. It packs the title and message into a two-element
 * array and sends it to this Handler. The Handler runs on the activity's main looper, where the
 * AlertDialog is built.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

// Shows the engine's message dialogs on the UI thread (title and message, one OK button)
class EventHandler extends Handler {
    static final int SHOW_DIALOG = 1;
    final Activity activity;

    EventHandler(Activity activity) {
        super(activity.getMainLooper());
        this.activity = activity;
    }

    void showDialog(String title, String message) {
        obtainMessage(SHOW_DIALOG, new String[]{title, message}).sendToTarget();
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other code are ignored.
        if (msg.what == SHOW_DIALOG) {
            // Index 0 is the title and index 1 the message, as packed by showDialog.
            String[] texts = (String[]) msg.obj;
            new AlertDialog.Builder(activity)
                    .setTitle(texts[0])
                    .setMessage(texts[1])
                    .setPositiveButton(android.R.string.ok, new NoOpClickListener(this))
                    .create()
                    .show();
        }
    }
}
