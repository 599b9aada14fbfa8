/*
 * Runnable posted by EditFocusListener on focus gain; it clears the editor's actionCode, then
 * resets createBaseModi state for the box's id.
 */
package calvoLor.enclDirectory.repFieldFile;

class ResetStateTask implements Runnable {

    ResetStateTask(EditFocusListener listener) {
        this.listener = listener;
    }

    final EditFocusListener listener;

    public void run() {
        listener.editor.actionCode = 0;
        createBaseModi.resetState(listener.box.id);
    }

}
