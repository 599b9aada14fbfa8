/*
 * Sets the static LaunchManager.cooldownMillis from a value in seconds, so 30 becomes 30000; the
 * owner field is never read.
 */
package sdk.ads.mediation.launch;

class CooldownSetter implements Runnable {
    final LaunchManager owner;
    final int seconds;
    CooldownSetter(LaunchManager launchManager, int seconds) {
        owner = launchManager;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        LaunchManager.cooldownMillis = seconds * 1000;
    }
}
