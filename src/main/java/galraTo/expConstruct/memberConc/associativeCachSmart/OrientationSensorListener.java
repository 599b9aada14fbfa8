package galraTo.expConstruct.memberConc.associativeCachSmart;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public class OrientationSensorListener implements SensorEventListener {

    private static final String EMPTY_TEXT = "";
    public static final int UNKNOWN_ANGLE = -1;
    private static final int STATE_ONE = 1;
    private static final int STATE_TWO = 2;
    private static final int STATE_ZERO = 0;
    private Handler handler;

    private boolean locked;

    public OrientationSensorListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = -event.values[0];
        float y = -event.values[1];
        float z = -event.values[2];

        int value;

        // only compute an angle when the device is not lying nearly flat
        if ((x * x + y * y) * 4.0F >= z * z) {
            value = 90 - Math.round((float) Math.atan2(-y, x) * 57.29578F);

            while (value >= 360) {
                value -= 360;
            }
            while (value < 0) {
                value += 360;
            }
        } else {
            value = UNKNOWN_ANGLE;
        }

        if (handler != null) {
            int m1 = 0x378;
            int m2 = 1;
            int m3 = locked ? 1 : 0;
            handler.obtainMessage(m1, value, m2 ^ m3).sendToTarget();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // do nothing
    }

    public void setLocked(boolean value) {
        locked = value;
    }
}
