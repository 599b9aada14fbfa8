/*
 * Treats every editor action on the UnderlineEditText, whatever its actionId, as a confirm click
 * on the owning block. It returns true so the event counts as handled.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.view.KeyEvent;
import android.widget.TextView;

class EditTextActionListener implements TextView.OnEditorActionListener {
    final UnderlineEditText editor;

    EditTextActionListener(UnderlineEditText editor) {
        this.editor = editor;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        new ConfirmClickListener(editor.owner).onClick(v);
        return true;
    }
}
