package galraTo.scopeCal.clBusChild;

import android.app.Activity;

class CellTextRefreshTask implements Runnable {
    final Activity activity;
    final int row;
    final int column;
    final String text;

    CellTextRefreshTask(Activity activity, int row, int column, String text) {
        this.activity = activity;
        this.row = row;
        this.column = column;
        this.text = text;
    }

    @Override
    public void run() {
        AdBridge.controller.showAd(activity, row - 1, column - 1, text, false);
    }
}
