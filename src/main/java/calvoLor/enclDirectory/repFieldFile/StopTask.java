/*
 * Runnable that asks the host's renderer to stop, letting that call be queued and run later.
 */
package calvoLor.enclDirectory.repFieldFile;

class StopTask implements Runnable {
    final destructorLoaderOverride host;

    StopTask(destructorLoaderOverride host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.renderer.stop();
    }
}
