/*
 * Lets checkEx.fadeOutSplash be passed around and posted as a Runnable.
 */
package galraTo.expConstruct.memberConc;

// Fades the splash out once its display time is over
class HideSplashRunnable implements Runnable {
    @Override
    public void run() {
        checkEx.fadeOutSplash();
    }
}
