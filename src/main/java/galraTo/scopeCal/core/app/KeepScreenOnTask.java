package galraTo.scopeCal.core.app;

import android.app.Activity;

class KeepScreenOnTask implements Runnable {
    final ActivityStack owner;
    final Activity act;
    KeepScreenOnTask(ActivityStack owner, Activity act) {
        this.owner = owner;
        this.act = act;
    }

    @Override
    public void run() {
        act.getWindow().addFlags(128);
    }
}
