/*
 * Applies a stored input type to the edit box registered under viewId in createBaseModi.views; an
 * id with no registered box is ignored.
 */
package calvoLor.enclDirectory.repFieldFile;

class InputTypeTask implements Runnable {
    final int viewId;
    final int inputType;

    InputTypeTask(int viewId, int inputType) {
        this.viewId = viewId;
        this.inputType = inputType;
    }

    @Override
    public void run() {
        EditBox view = (EditBox) createBaseModi.views.get(this.viewId);
        if (view != null) {
            view.applyInputType(this.inputType);
        }
    }
}
