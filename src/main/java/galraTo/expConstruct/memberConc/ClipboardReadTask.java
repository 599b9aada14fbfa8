/*
 * Reads the first item of the primary clipboard clip as text and hands it to ClipboardResultTask
 * through checkEx.runOnUi.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import android.app.Activity;
import android.content.ClipboardManager;

class ClipboardReadTask implements Runnable {

    final Activity activity;

    ClipboardReadTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ClipboardManager clipboard = (ClipboardManager) this.activity.getSystemService(StringDecryptor.decryptRandomPrefixed((byte) 63, new byte[]{}, new byte[]{}));
        String text = "";
        if (clipboard.hasPrimaryClip()) {
            CharSequence clipText = clipboard.getPrimaryClip().getItemAt(0).getText();
            // An item with no text yields null here, which is then replaced by "".
            text = clipText != null ? clipText.toString() : null;
        }
        if (text == null) {
            text = "";
        }
        // The result is always a non-null string; an empty clipboard and a non-text clip both
        // deliver "".
        checkEx.runOnUi(new ClipboardResultTask(this, text));
    }
}
