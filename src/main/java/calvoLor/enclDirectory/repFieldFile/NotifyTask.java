/*
 * Runnable that sends the given text through createBaseModi.sendEvent, tagged with the owner box's
 * id and the editor's action code.
 */
package calvoLor.enclDirectory.repFieldFile;

class NotifyTask implements Runnable {
    final EditFocusListener owner;
    final String text;

    NotifyTask(EditFocusListener owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        createBaseModi.sendEvent(owner.box.id, text, owner.editor.actionCode);
    }
}
