/*
 * Holds a name and an id and passes them to the static heapFeature.palettePairNetwork when run, so
 * that call happens wherever the runnable is posted.
 */
package calvoLor.enclDirectory.repFieldFile;

class NamedIntTask implements Runnable {
    final String deviceName;
    final int deviceId;

    NamedIntTask(String deviceName, int deviceId) {
        this.deviceName = deviceName;
        this.deviceId = deviceId;
    }

    @Override
    public void run() {
        heapFeature.palettePairNetwork(this.deviceName, this.deviceId);
    }
}
