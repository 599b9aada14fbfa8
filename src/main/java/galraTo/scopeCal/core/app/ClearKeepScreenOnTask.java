package galraTo.scopeCal.core.app;

import android.app.Activity;

class ClearKeepScreenOnTask implements Runnable {
    final ActivityStack owner;
    final Activity act;
    ClearKeepScreenOnTask(ActivityStack owner, Activity act) {
        this.owner = owner;
        this.act = act;
    }

    @Override
    public void run() {
        act.getWindow().clearFlags(128);
    }

}
