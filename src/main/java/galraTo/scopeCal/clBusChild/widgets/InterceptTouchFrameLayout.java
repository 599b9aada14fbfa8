/*
 * Lets a frame layout capture touches meant for its children while an intercepting flag is on,
 * except touches inside one target view. Callers set the flag and the target through the setters.
 * Each intercept call records the touch position in touchX and touchY, which the getters expose.
 * While intercepting, a touch inside the visible target takes the normal frame layout path so
 * children can handle it. Every other touch returns true, which routes the gesture to this
 * layout's own onTouchEvent instead of its children.
 */
package galraTo.scopeCal.clBusChild.widgets;

import app.resources2.StringDecryptor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.logging.file.AppLogger;

public class InterceptTouchFrameLayout extends FrameLayout {

    private static final String logTag = StringDecryptor.decryptRandomPrefixed((byte) -52,
            new byte[]{},
            new byte[]{});

    private View targetView;

    private boolean intercepting;

    private float touchX;

    private float touchY;

    public InterceptTouchFrameLayout(@NonNull Context context) {
        super(context);
    }

    public View getTargetView() {
        return targetView;
    }

    public boolean isIntercepting() {
        return intercepting;
    }

    public float getTouchY() {
        return touchY;
    }

    public float getTouchX() {
        return touchX;
    }

    /** While intercepting, consumes every touch except those inside the visible target view. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The position is recorded before the flag check, so the getters show the latest touch
        // whether or not interception is on.
        this.touchX = ev.getX();
        this.touchY = ev.getY();
        if (intercepting) {
            AppLogger.info(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{},
                            (byte) -52,
                            new byte[]{}));
            // A null or hidden target gives no pass-through area, so every touch is taken.
            if (targetView != null &&
                    targetView.getVisibility() == View.VISIBLE) {
                AppLogger.info(logTag,
                        StringDecryptor.decryptWithRandomAndKey(new byte[]{},
                                (byte) -52,
                                new byte[]{}) + ev.getX());
                AppLogger.info(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{},
                                new byte[]{},
                                (byte) -52) + ev.getY());
                int[] location = new int[2];
                targetView.getLocationInWindow(location);
                int[] own = new int[2];
                getLocationInWindow(own);
                // Subtracting this layout's window position from the target's gives the target's
                // offset in this layout's coordinates, the same frame as ev.getX() and ev.getY().
                // Example: a target at (100, 200) in a layout at (0, 50) gives (100, 150).
                int x = location[0] - own[0];
                int y = location[1] - own[1];
                AppLogger.info(logTag,
                        StringDecryptor.decryptWithRandomAndKey(new byte[]{},
                                (byte) -52,
                                new byte[]{}) + x);
                AppLogger.info(logTag,
                        StringDecryptor.decryptRandomPrefixed((byte) -52,
                                new byte[]{},
                                new byte[]{}) + y);
                AppLogger.info(logTag,
                        StringDecryptor.decryptWithRandomKey(new byte[]{},
                                new byte[]{},
                                (byte) -52) + targetView.getWidth());
                AppLogger.info(logTag,
                        StringDecryptor.decryptWithRandomAndKey(new byte[]{},
                                (byte) -52,
                                new byte[]{}) + targetView.getHeight());
                // The bounds are strict. With offset (100, 150) and an 80 by 40 target, x must lie
                // in (100, 180) and y in (150, 190), and a touch exactly on an edge is
                // intercepted.
                if (x < ev.getX() && ev.getX() < x + targetView.getWidth() && y < ev.getY() && ev.getY() < y + targetView.getHeight()) {
                    AppLogger.info(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[]{},
                                    (byte) -52,
                                    new byte[]{}));
                    return super.onInterceptTouchEvent(ev);
                }
            }
            // Returning true makes this layout take this event and the following events of the
            // gesture for itself.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public InterceptTouchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIntercepting(boolean intercepting) {
        this.intercepting = intercepting;
    }

    public InterceptTouchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public InterceptTouchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
