package calvoLor.enclDirectory.repFieldFile;

class FrameIntervalUpdater implements Runnable {
    final float frameRate;

    FrameIntervalUpdater(float frameRate) {
        this.frameRate = frameRate;
    }

    @Override
    public void run() {
        // Frames per second to milliseconds per frame
        HostActivity.intervalMs = (long) (1.0f / this.frameRate * 1000.0f);
    }
}
