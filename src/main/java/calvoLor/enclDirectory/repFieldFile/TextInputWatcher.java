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
    private String pendingText;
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
        if (isFullscreen()) {
            return;
        }
        int i = 0;
        int newI = 0;
        while (i < previousText.length() && newI < s.length())
        {
            if (previousText.charAt(i) != s.charAt(newI)) {
                break;
            }
            i++;
            newI++;
        }
        while (i < previousText.length()) {
            owner.deleteChar();
            i++;
        }
        if (s.length() - newI > 0) {
            String newStr = s.subSequence(newI, s.length()).toString();
            owner.commitText(newStr);
        }
        previousText = s.toString();
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.toString();
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
    private static final String EMPTY = "";
    public void setPendingText(String pendingText) {
        this.pendingText = pendingText;
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (owner.getEditText() == v) {
            if (isFullscreen()) {
                if (pendingText != null) {
                    int len = pendingText.length();
                    while (len > 0) {
                        owner.deleteChar();
                        len = len - 1;
                    }
                }
                String text = v.getText().toString();
                if (text != null) {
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
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            owner.requestFocus();
        }
        return false;
    }
}
