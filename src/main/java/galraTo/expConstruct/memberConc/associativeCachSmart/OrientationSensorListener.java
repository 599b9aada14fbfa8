/*
 * Turns accelerometer readings into a screen angle in degrees and sends it, with a portrait flag,
 * to the given Handler as a message whose what is 0x378.
 */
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
    /**
     * May be null, in which case readings are dropped.
     */
    private Handler handler;

    private boolean landscape;

    public OrientationSensorListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = -event.values[0];
        float y = -event.values[1];
        float z = -event.values[2];

        int angle;

        // only compute an angle when the device is not lying nearly flat
        if ((x * x + y * y) * 4.0F >= z * z) {
            // atan2 of the negated axes is converted to degrees with 57.29578 per radian. For
            // example, upright values (0, 9.81, 0) give x 0 and y -9.81, so atan2 is 90° and the
            // angle is 0, then normalized into 0..359.
            angle = 90 - Math.round((float) Math.atan2(-y, x) * 57.29578F);

            while (angle >= 360) {
                angle -= 360;
            }
            while (angle < 0) {
                angle += 360;
            }
        } else {
            // -1 lies outside both landscape ranges in RotationHandler, so it resets that
            // handler's state.
            angle = UNKNOWN_ANGLE;
        }

        if (handler != null) {
            int what = 0x378;
            int flip = 1;
            int landscapeBit = landscape ? 1 : 0;
            // arg2 is 1 when not landscape and 0 when landscape; RotationHandler reads a nonzero
            // value as portrait.
            handler.obtainMessage(what, angle, flip ^ landscapeBit).sendToTarget();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // do nothing
    }

    public void setLandscape(boolean value) {
        landscape = value;
    }
}
