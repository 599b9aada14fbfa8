package calvoLor.enclDirectory.repFieldFile;

class ReleaseTask implements Runnable {
    final LoaderHost host;

    ReleaseTask(LoaderHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.worker.release();
    }
}
