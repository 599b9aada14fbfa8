/*
 * Abstract contract for subclasses: schedule after a delay, stop, attach to an Activity, and
 * report whether active.
 */
package galraTo.scopeCal.clBusChild;

import android.app.Activity;

public abstract class  LifecycleHandler {

    private static String logTag = "galraTo.scopeCal.clBusChild.c6w8m3ejl";

    public abstract void scheduleAfter(long delayMs);

    public abstract void stop();

    public abstract void attachTo(Activity activity);

    public abstract boolean isActive();

}
