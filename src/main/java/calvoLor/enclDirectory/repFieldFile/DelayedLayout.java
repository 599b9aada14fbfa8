/*
 * A FrameLayout that lays out its children as usual and then, while the pending flag set through
 * setRelayoutPending is true, schedules a LayoutRefreshTask for itself after a short delay.
 */
package calvoLor.enclDirectory.repFieldFile;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DelayedLayout extends FrameLayout {

    private boolean relayoutPending = false;

    public DelayedLayout(Context context) {
        super(context);
    }

    public DelayedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRelayoutPending(boolean pending) {
        relayoutPending = pending;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (relayoutPending) {
            // Handler() binds to the Looper of the thread running onLayout, which is the UI
            // thread.
            Handler mainHandler = new Handler();

            // The delay is integer milliseconds, so 3 * 1000 / 72 becomes 3000 / 72 = 41 (41.67
            // truncated).
            mainHandler.postDelayed(new LayoutRefreshTask(this), 3 * 1000 / 72);
        }
    }
}
