package sdk.ads.mediation.launch;

class TimeoutSetter implements Runnable {
    final LaunchManager owner;
    final int seconds;
    TimeoutSetter(LaunchManager launchManager, int i) {
        owner = launchManager;
        seconds = i;
    }

    @Override
    public void run() {
        LaunchManager.delayMillis = seconds * 1000;
    }
}
