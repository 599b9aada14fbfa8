/*
 * Carries one button event: the device's name and id, the button number, whether it is pressed,
 * its value and whether it is analog. run() passes all six values unchanged to
 * heapFeature.esSuRang on whatever thread runs the task.
 */
package calvoLor.enclDirectory.repFieldFile;

class ButtonEventTask implements Runnable {
    final String deviceName;
    final int deviceId;
    final int button;
    final boolean pressed;
    final float value;
    final boolean analog;

    ButtonEventTask(String deviceName, int deviceId, int button, boolean pressed, float value, boolean analog) {
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.button = button;
        this.pressed = pressed;
        this.value = value;
        this.analog = analog;
    }

    @Override
    public void run() {
        heapFeature.esSuRang(this.deviceName, this.deviceId, this.button, this.pressed, this.value, this.analog);
    }
}
