/*
 * Puts the given text on the clipboard as plain-text clip data with no label, using the activity
 * to look up the clipboard service by a name from StringDecryptor.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

class ClipboardCopier implements Runnable {
    final Activity activity;
    final String text;

    ClipboardCopier(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        ClipboardManager cm =
                (ClipboardManager) activity.getSystemService(StringDecryptor.decryptRandomPrefixed((byte) 63, new byte[]{}, new byte[]{}));
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
