/*
 * Looks up the edit box registered under id in createBaseModi.views and, if there is one, applies
 * the stored IME options to it.
 */
package calvoLor.enclDirectory.repFieldFile;

class ImeOptionsTask implements Runnable {
    final int id;
    final int options;

    ImeOptionsTask(int id, int options) {
        this.id = id;
        this.options = options;
    }

    @Override
    public void run() {
        EditBox view = (EditBox) createBaseModi.views.get(id);
        if (view != null) {
            view.applyImeOptions(options);
        }
    }
}
