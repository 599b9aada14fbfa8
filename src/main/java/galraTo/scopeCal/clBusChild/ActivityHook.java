/*
 * Abstract base whose subclasses attach to an Activity, report readiness, release, and schedule
 * work after a millisecond delay.
 */
package galraTo.scopeCal.clBusChild;

import android.app.Activity;

abstract public class ActivityHook {
    private static String placeholder = "";

    public abstract void attach(Activity activity);

    public abstract boolean isReady();

    public abstract void onRelease();

    public abstract void scheduleAfter(long delayMs);
}
