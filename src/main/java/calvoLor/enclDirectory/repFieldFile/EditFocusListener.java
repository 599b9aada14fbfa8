/*
 * Responds to an edit box gaining or losing focus. Every change tags the editor and clears its
 * modified flag. On focus it posts a ResetStateTask, moves the cursor to the end, marks a relayout
 * pending and enables the host's editor view. On blur it hides the editor, posts a NotifyTask with
 * the final text, resets host input and clears the pending relayout.
 */
package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import android.view.View;

import app.util.logging.file.AppLogger;

class EditFocusListener implements View.OnFocusChangeListener {

    EditFocusListener(EditBoxHandle box, EditBox editor) {
        this.box = box;
        this.editor = editor;
    }

    final EditBoxHandle box;
    final EditBox editor;

    public void onFocusChange(View v, boolean hasFocus) {
        editor.setTag(Boolean.TRUE);
        editor.setModified(Boolean.FALSE);
        if (hasFocus) {
            createBaseModi.host.postTask(new ResetStateTask(this));
            // Selecting at the text length puts the cursor after the last character, e.g. index 5
            // for a five-character text.
            editor.setSelection(editor.getText().length());
            createBaseModi.container.setRelayoutPending(true);
            createBaseModi.host.getEditorView().setEditorEnabled(true);
            AppLogger.verbose(createBaseModi.logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 68));
        } else {
            editor.setVisibility(View.GONE);
            String text = editor.getText().toString();
            createBaseModi.host.postTask(new NotifyTask(this, text));
            createBaseModi.host.resetInput();
            createBaseModi.container.setRelayoutPending(false);
            AppLogger.verbose(createBaseModi.logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 68, new byte[]{}));
        }
    }

}
