package galraTo.scopeCal.hierPrExport;

class ActivityInitRunnable implements Runnable {
  final MainActivity activity;

  ActivityInitRunnable(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.initialize();
  }
}
