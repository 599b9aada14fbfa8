/*
 * Defers activity.initialize to whatever thread or queue runs this task.
 */
package galraTo.scopeCal.hierPrExport;

class PostInitTask implements Runnable {
  final MainActivity activity;

  PostInitTask(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.initialize();
  }
}
