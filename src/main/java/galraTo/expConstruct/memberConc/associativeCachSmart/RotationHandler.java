/*
 * Debounces tilt angles from OrientationSensorListener into landscape requests. An angle must stay
 * in one range for more than 500 ms before the activity's orientation is set. Any change of range,
 * or a portrait flag, restarts the wait.
 */
package galraTo.expConstruct.memberConc.associativeCachSmart;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import galraTo.expConstruct.memberConc.checkEx;
import app.util.logging.file.AppLogger;

public class RotationHandler extends Handler {
    private static final String TAG = "";
    private static final int DEBOUNCE_MS = 500;
    private static final int STATE_RIGHT = 0;
    private static final int STATE_LEFT = 1;
    private static final int STATE_NONE = -1;
    /**
     * The range the last angle fell in; lastChangeTime records when that range last changed.
     */
    private int currentState = STATE_NONE;
    private long lastChangeTime = 0;
    private Activity activity;

    public RotationHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // While checkEx.ready is true, every message is ignored, including the call to super.
        if (checkEx.ready) return;
        if (msg.what == 0x378) {
            int angle = msg.arg1;
            int portrait = msg.arg2;
            // A nonzero arg2 means the listener was told portrait, so tilting cannot switch the
            // screen to landscape.
            if (portrait != 0) {
                if (currentState != STATE_NONE) {
                    currentState = STATE_NONE;
                    lastChangeTime = System.currentTimeMillis();
                }
            } else {
                // Example: angle 90 at t=0 sets STATE_LEFT. Another 90 at t=600 is past
                // DEBOUNCE_MS, so reverse landscape is requested, and it is requested again on
                // every later message in this range.
                if (angle > 45 && angle < 135) {
                    if (currentState != STATE_LEFT) {
                        currentState = STATE_LEFT;
                        lastChangeTime = System.currentTimeMillis();
                    } else if (System.currentTimeMillis() - lastChangeTime > DEBOUNCE_MS) {
                        try {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        } catch (Exception e) {
                            AppLogger.error(TAG, e.getMessage());
                        }
                    }
                } else if (angle > 225 && angle < 315) {
                    if (currentState != STATE_RIGHT) {
                        currentState = STATE_RIGHT;
                        lastChangeTime = System.currentTimeMillis();
                    } else if (System.currentTimeMillis() - lastChangeTime > DEBOUNCE_MS) {
                        try {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        } catch (Exception e) {
                            AppLogger.error(TAG, e.getMessage());
                        }
                    }
                } else {
                    // Flat readings (-1) and angles near 0 or 180 land here.
                    if (currentState != STATE_NONE) {
                        currentState = STATE_NONE;
                        lastChangeTime = System.currentTimeMillis();
                    }
                }
            }
        }
        super.handleMessage(msg);
    }
}
