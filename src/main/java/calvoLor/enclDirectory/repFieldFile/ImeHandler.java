/*
 * Handles messages that show or hide the soft keyboard for the host's editText, detaching the
 * shared textWatcher while the field is changed so setup edits don't reach it. Messages whose what
 * is neither 2 nor 3 are ignored, and both codes do nothing when editText is null; showing also
 * needs editText to accept focus.
 */
package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

class ImeHandler extends Handler {
    static final int SHOW_KEYBOARD = 2;
    static final int HIDE_KEYBOARD = 3;

    final destructorLoaderOverride host;

    ImeHandler(destructorLoaderOverride host) {
        this.host = host;
    }

    // SHOW_KEYBOARD carries the text to edit
    @Override
    public void handleMessage(Message msg) {
        int code = msg.what;
        if (code != SHOW_KEYBOARD) {
            if (code == HIDE_KEYBOARD && host.editText != null) {
                host.editText.removeTextChangedListener(destructorLoaderOverride.textWatcher);
                InputMethodManager manager = (InputMethodManager) destructorLoaderOverride.hostView.getContext().getSystemService(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -88, new byte[]{}));
                manager.hideSoftInputFromWindow(host.editText.getWindowToken(), 0);
                // After hiding, focus returns to host and the HostActivity behind hostView's
                // context resets its input.
                host.requestFocus();
                ((HostActivity) destructorLoaderOverride.hostView.getContext()).resetInput();
            }
        } else if (host.editText != null && host.editText.requestFocus()) {
            // Watcher comes off before setText and append, then gets msg.obj as its initial text
            // and goes back on, so only edits made after this reach it.
            host.editText.removeTextChangedListener(destructorLoaderOverride.textWatcher);
            host.editText.setText("");
            String text = (String) msg.obj;
            host.editText.append(text);
            destructorLoaderOverride.textWatcher.setInitialText(text);
            host.editText.addTextChangedListener(destructorLoaderOverride.textWatcher);
            // InputMethodManager is fetched by a service name from StringDecryptor each time
            // rather than cached.
            InputMethodManager manager = (InputMethodManager) destructorLoaderOverride.hostView.getContext().getSystemService(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -88, new byte[]{}));
            manager.showSoftInput(host.editText, 0);
        }
    }
}
