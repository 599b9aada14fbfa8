/*
 * Feeds device motion to the engine. Accelerometer readings are copied, split into a gravity
 * estimate and linear acceleration on the Frame, and posted as an AccelerationTask. Gyroscope
 * readings become the Frame's rotation rate, and magnetometer readings go into compassValues.
 * start and stop register and unregister the listener, and setInterval re-registers it with a new
 * period while running.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

// Motion sensor for the engine: accelerometer (also sent to the engine), rotation rate and compass
class popDia implements SensorEventListener {
    /**
     * Low-pass weight: each sample moves the gravity estimate 20% of the way toward the new
     * reading.
     */
    private static final float GRAVITY_FILTER = 0.8f;
    private final SensorManager sensorManager;
    private final Sensor accelerometer;
    private final Sensor gyroscope;
    private final Sensor compass;
    private final Frame frame;
    /**
     * Starts at zero, so the first readings show up mostly as linear acceleration: a first reading
     * v gives 0.8v.
     */
    private final float[] gravity = new float[3];
    /**
     * Holds the SENSOR_DELAY_GAME code until setInterval sets microseconds; registerListener
     * accepts either a delay code or microseconds.
     */
    private int samplingPeriodUs = SensorManager.SENSOR_DELAY_GAME;
    private boolean running;
    float[] accelerometerValues = new float[3];
    float[] compassValues = new float[3];

    static native void genericPrinter(float x, float y, float z, long timestamp);

    popDia(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        compass = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        frame = new Frame(this);
    }

    Frame getFrame() {
        return frame;
    }

    void start() {
        running = true;
        // The compass is not registered here and needs enableCompass.
        sensorManager.registerListener(this, accelerometer, samplingPeriodUs);
        sensorManager.registerListener(this, gyroscope, samplingPeriodUs);
    }

    void stop() {
        running = false;
        // Unregisters every sensor, the compass included, so enableCompass is needed again after
        // each start.
        sensorManager.unregisterListener(this);
    }

    void enableCompass() {
        sensorManager.registerListener(this, compass, samplingPeriodUs);
    }

    // Sampling interval in seconds
    void setInterval(float interval) {
        // Example: 0.02 seconds gives 20000 microseconds.
        samplingPeriodUs = (int) (interval * 1000000);
        if (running) {
            // The restart applies the new period but leaves the compass unregistered, because stop
            // removes it.
            stop();
            start();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // Copied because the sensor framework may reuse the event's values array.
                System.arraycopy(values, 0, accelerometerValues, 0, 3);
                for (int i = 0; i < 3; i++) {
                    // Exponential smoothing: from zero, a steady 9.81 reading gives 1.96, then
                    // 3.53, and approaches 9.81.
                    gravity[i] = GRAVITY_FILTER * gravity[i] + (1 - GRAVITY_FILTER) * values[i];
                }
                // Subtracting the estimate leaves only the device's own motion.
                frame.linearAcceleration.x = values[0] - gravity[0];
                frame.linearAcceleration.y = values[1] - gravity[1];
                frame.linearAcceleration.z = values[2] - gravity[2];
                frame.acceleration.x = values[0];
                frame.acceleration.y = values[1];
                frame.acceleration.z = values[2];
                // The raw readings, not the filtered ones, go to the engine along with the event's
                // timestamp in nanoseconds.
                mulCurFractal.postRunnable(new AccelerationTask(values[0], values[1], values[2], event.timestamp));
                break;
            case Sensor.TYPE_GYROSCOPE:
                frame.rotationRate.x = values[0];
                frame.rotationRate.y = values[1];
                frame.rotationRate.z = values[2];
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                System.arraycopy(values, 0, compassValues, 0, 3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
