package galraTo.scopeCal.clBusChild;

import android.app.Activity;

class ActivityPositionTask implements Runnable {
    final Activity activity;
    final int row;
    final int column;

    ActivityPositionTask(Activity activity, int row, int column) {
        this.activity = activity;
        this.row = row;
        this.column = column;
    }

    @Override
    public void run() {
        AdBridge.controller.preloadAll(activity, row - 1, column - 1);
    }
}
