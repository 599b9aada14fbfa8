/*
 * Mirrors edits in an Android text field onto its owner as single-character deletions and text
 * commits. beforeTextChanged snapshots the old text. afterTextChanged then deletes the old text's
 * unmatched tail through deleteChar and commits the new tail through commitText. In fullscreen
 * input mode this diffing is skipped. onEditorAction then deletes the initial text and commits the
 * whole field ending in a newline.
 */
package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class TextInputWatcher implements TextWatcher, TextView.OnEditorActionListener {
    private final destructorLoaderOverride owner;
    private String previousText;
    private String initialText;
    public TextInputWatcher(final destructorLoaderOverride owner) {
        this.owner = owner;
    }
    private boolean isFullscreen() {
        final InputMethodManager manager = (InputMethodManager) owner.getEditText().getContext().getSystemService(
                StringDecryptor.decryptDecoded(new byte[]{}, (byte)107, new byte[]{}));
        return manager.isFullscreenMode();
    }
    @Override
    public void afterTextChanged(Editable s) {
        // In fullscreen mode no diff is sent here; onEditorAction sends the whole text instead.
        if (isFullscreen()) {
            return;
        }
        int oldIndex = 0;
        int newIndex = 0;
        // Walks the common prefix. For old "hello" and new "help", both indexes stop at 3. The
        // loop below then issues 2 deletes for "lo", and "p" is committed.
        while (oldIndex < previousText.length() && newIndex < s.length())
        {
            if (previousText.charAt(oldIndex) != s.charAt(newIndex)) {
                break;
            }
            oldIndex++;
            newIndex++;
        }
        // Every old character after the prefix costs one deleteChar, so a change in the middle
        // deletes and retypes the whole tail.
        while (oldIndex < previousText.length()) {
            owner.deleteChar();
            oldIndex++;
        }
        if (s.length() - newIndex > 0) {
            String added = s.subSequence(newIndex, s.length()).toString();
            owner.commitText(added);
        }
        // previousText must already hold text when this runs, since its length is read above;
        // beforeTextChanged normally sets it first.
        previousText = s.toString();
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.toString();
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
    private static final String EMPTY = "";
    public void setInitialText(String initialText) {
        this.initialText = initialText;
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (owner.getEditText() == v) {
            if (isFullscreen()) {
                if (initialText != null) {
                    // One deleteChar per character of the initial text, so a 3-character initial
                    // text gives 3 calls.
                    int len = initialText.length();
                    while (len > 0) {
                        owner.deleteChar();
                        len = len - 1;
                    }
                }
                String text = v.getText().toString();
                if (text != null) {
                    // Empty text becomes a single newline, and other text gets a newline appended
                    // if it lacks one, so the commit always ends in a newline.
                    if (text.compareTo(EMPTY) == 0) {
                        text = "\n";
                    }
                    if ('\n' != text.charAt(text.length() - 1)) {
                        text += '\n';
                    }
                }
                owner.commitText(text);
            }
        }
        // Done returns focus to the owner whether or not fullscreen mode is on; returning false
        // leaves the event unconsumed so default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            owner.requestFocus();
        }
        return false;
    }
}
