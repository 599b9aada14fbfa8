/*
 * Runnable that asks the host's renderer to release, letting that call be queued and run later.
 */
package calvoLor.enclDirectory.repFieldFile;

class ReleaseTask implements Runnable {
    final destructorLoaderOverride host;

    ReleaseTask(destructorLoaderOverride host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.renderer.release();
    }
}
