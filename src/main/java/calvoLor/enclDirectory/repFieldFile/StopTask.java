package calvoLor.enclDirectory.repFieldFile;

class StopTask implements Runnable {
    final LoaderHost host;

    StopTask(LoaderHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.worker.stop();
    }
}
