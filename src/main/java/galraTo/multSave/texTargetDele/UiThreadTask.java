package galraTo.multSave.texTargetDele;

import android.app.Activity;

/** Wrapper runnable that starts {@link Runnable} on the provided Activity's UI thread. */
class UiThreadTask implements Runnable {
  final Activity activity;
  final Runnable task;

  UiThreadTask(Activity activity, Runnable task) {
    this.activity = activity;
    this.task = task;
  }

  @Override
  public void run() {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (task == null) return;
        task.run();
      }
    });
  }
}
