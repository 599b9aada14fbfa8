/*
 * Runnable that looks up viewId in createBaseModi.views and sets the hint when a view is found
 * there; the cast assumes that view is an EditBox.
 */
package calvoLor.enclDirectory.repFieldFile;

class SetHintTask implements Runnable {

    final int viewId;
    final String hint;

    SetHintTask(int viewId, String hint) {
        this.viewId = viewId;
        this.hint = hint;
    }

    @Override
    public void run() {
        EditBox edit = (EditBox) createBaseModi.views.get(viewId);
        if (edit != null) {
            edit.setHint(hint);
        }
    }
}
