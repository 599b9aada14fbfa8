/*
 * Turns soft-keyboard editor actions for one edit box into an action code on its EditBox, then
 * ends editing for that box's id through createBaseModi; unmatched actions are ignored.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ImeActionListener implements TextView.OnEditorActionListener {

    final EditBoxHandle box;
    final EditBox editor;

    ImeActionListener(EditBoxHandle box, EditBox editor) {
        this.box = box;
        this.editor = editor;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Next stores 1 and consumes the event by returning true. Done, send, search and go store
        // 3 but return false, so the view's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            editor.actionCode = 1;
            createBaseModi.endEditing(box.id);
            return true;
        }

        if ((actionId == EditorInfo.IME_ACTION_DONE) ||
                (actionId == EditorInfo.IME_ACTION_SEND) ||
                (actionId == EditorInfo.IME_ACTION_SEARCH) ||
                (actionId == EditorInfo.IME_ACTION_GO)) {
            editor.actionCode = 3;
            createBaseModi.endEditing(box.id);
            return false;
        }
        return false;
    }
}
