package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import android.view.View;

import app.util.logging.file.AppLogger;

class EditFocusListener implements View.OnFocusChangeListener {

    EditFocusListener(EditorHost activity, AlphaView editText) {
        this.parent = activity;
        this.editor = editText;
    }

    final EditorHost parent;
    final AlphaView editor;

    public void onFocusChange(View v, boolean hasFocus) {
        editor.setTag(Boolean.TRUE);
        editor.setModified(Boolean.FALSE);
        if (hasFocus) {
            createBaseModi.mainView.postTask(new ResetStateTask(this));
            editor.setSelection(editor.getText().length());
            createBaseModi.container.setRelayoutPending(true);
            createBaseModi.mainView.getEditorView().setEditorEnabled(true);
            AppLogger.verbose(createBaseModi.logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 68));
        } else {
            editor.setVisibility(View.GONE);
            String str = new String(editor.getText().toString());
            createBaseModi.mainView.postTask(new NotifyTask(this, str));
            createBaseModi.mainView.resetInput();
            createBaseModi.container.setRelayoutPending(false);
            AppLogger.verbose(createBaseModi.logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 68, new byte[]{}));
        }
    }

}
