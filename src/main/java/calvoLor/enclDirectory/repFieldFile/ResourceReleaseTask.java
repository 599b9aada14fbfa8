package calvoLor.enclDirectory.repFieldFile;

class ResourceReleaseTask implements Runnable {
    final destructorLoaderOverride target;

    ResourceReleaseTask(destructorLoaderOverride soundPlayer) {
        target = soundPlayer;
    }

    @Override
    public void run() {
        target.worker.release();
    }
}
