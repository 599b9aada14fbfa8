/*
 * Base class for handlers that react to an activity being destroyed, paused, resumed or stopped.
 * Subclasses implement those four methods. The base class only holds an enabled flag, which is
 * false until setEnabled is called, and a StepAction listener with its getter and setter.
 */
package galraTo.scopeCal.clBusChild;

import android.app.Activity;

public abstract class ActivityLifecycleHandler {
    public boolean enabled = false;
    public StepAction listener;
    private static String className = "galraTo.scopeCal.clBusChild.v2yh1ll";

    public abstract void onDestroy(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onStop();

    public StepAction getListener() {
        return this.listener;
    }

    public void setListener(StepAction listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
