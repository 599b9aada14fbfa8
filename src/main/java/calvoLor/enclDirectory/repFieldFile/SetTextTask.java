/*
 * Runnable that fills the edit box registered under an id with text, then moves the caret to the
 * end.
 */
package calvoLor.enclDirectory.repFieldFile;

class SetTextTask implements Runnable {
    final int id;
    final String text;

    SetTextTask(int id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public void run() {
        // The id is looked up in the shared views map; when nothing is registered under it, the
        // task does nothing.
        EditBox view = (EditBox) createBaseModi.views.get(id);
        if (view != null) {
            view.setEditable(Boolean.TRUE);
            view.setText(text);
            view.setSelection(view.getText().length());
        }
    }
}
