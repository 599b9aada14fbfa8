/*
 * Runnable that, when run, calls release() on the renderer held by the destructorLoaderOverride
 * given at construction.
 */
package calvoLor.enclDirectory.repFieldFile;

class ResourceReleaseTask implements Runnable {
    final destructorLoaderOverride view;

    ResourceReleaseTask(destructorLoaderOverride owner) {
        view = owner;
    }

    @Override
    public void run() {
        view.renderer.release();
    }
}
