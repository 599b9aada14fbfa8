/*
 * Runnable that, when run, passes the stored key code to the view's renderer through
 * dispatchIndex.
 */
package calvoLor.enclDirectory.repFieldFile;

class IndexDispatchTask implements Runnable {

    IndexDispatchTask(destructorLoaderOverride view, int keyCode) {
        this.view = view;
        this.keyCode = keyCode;
    }

    final destructorLoaderOverride view;
    final int keyCode;

    public void run() {
        view.renderer.dispatchIndex(keyCode);
    }

}
