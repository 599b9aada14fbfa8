/*
 * Snapshots one axis change from an input device: its name and id, the axis number, the value and
 * whether it is analog. When run, it replays these into heapFeature.attrRecursiveAudio. The final
 * fields keep the values seen at creation.
 */
package calvoLor.enclDirectory.repFieldFile;

class AxisEventTask implements Runnable {

    AxisEventTask(String deviceName, int deviceId, int axis, float value, boolean analog) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.axis = axis;
        this.value = value;
        this.analog = analog;
    }

    final String deviceName;
    final int deviceId;
    final int axis;
    final float value;
    final boolean analog;

    public void run() {
        heapFeature.attrRecursiveAudio(deviceName, deviceId, axis, value, analog);
    }

}
