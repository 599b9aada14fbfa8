/*
 * Sends the owning block the full text after every change through postTextUpdate; the other two
 * callbacks do nothing. Each keystroke, paste or setText call leads to one update.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.text.Editable;
import android.text.TextWatcher;

class EditTextWatcher implements TextWatcher {
    final UnderlineEditText editor;

    EditTextWatcher(UnderlineEditText editor) {
        this.editor = editor;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        editor.owner.postTextUpdate(s.toString());
    }
}
