/*
 * Runnable that holds a device name and id and, when run, forwards both to
 * heapFeature.passParameterAtom.
 */
package calvoLor.enclDirectory.repFieldFile;

class PassParameterTask implements Runnable {

    PassParameterTask(String deviceName, int deviceId) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    final String deviceName;
    final int deviceId;

    public void run() {
        heapFeature.passParameterAtom(deviceName, deviceId);
    }

}
