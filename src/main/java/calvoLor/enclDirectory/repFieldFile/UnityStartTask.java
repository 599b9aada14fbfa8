/*
 * Switches from the loading screen to the Unity player. It sets checkEx.ready, hides the spinner
 * and logo views, and starts a repeating timer whose task hides the splash on the UI thread while
 * ready is true. It then makes sure a UnityPlayer exists and, after a short Handler delay,
 * attaches the player to rootLayout on the UI thread, resumes it and gives it visibility and
 * focus. All of this state lives in HostActivity's static fields.
 */
package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import android.os.Handler;
import android.view.View;

import com.unity3d.player.UnityPlayer;

import galraTo.expConstruct.memberConc.checkEx;
import app.util.logging.file.AppLogger;

import java.util.Timer;
import java.util.TimerTask;

class UnityStartTask implements Runnable {
    @Override
    public void run() {
        // Set first, so the timer task scheduled below, whose first run has no delay, already sees
        // the flag.
        checkEx.ready = true;

        if (HostActivity.activity.spinnerView != null) {
            HostActivity.activity.spinnerView.setVisibility(View.INVISIBLE);
        }

        if (HostActivity.activity.logoView != null){
            HostActivity.activity.logoView.setVisibility(View.INVISIBLE);
        }

        if (HostActivity.activity.splashView != null) {

            // The timer and task are created only when missing, so running this again reuses them
            // and never schedules the same TimerTask twice, which Timer rejects with an exception.
            if (HostActivity.timer == null) {
                HostActivity.timer = new Timer();
            }

            // Periodically hides the splash view once the ready flag is set
            if (HostActivity.timerTask == null) {
                HostActivity.timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the timer thread, so the splash work is handed to runOnUi;
                        // splashView is checked again because it may be cleared between ticks.
                        if (checkEx.ready) {
                            HostActivity.activity.runOnUi(new Runnable() {
                                @Override
                                public void run() {
                                    if (HostActivity.activity.splashView != null) {
                                        HostActivity.activity.splashView.hideSplash();
                                    }
                                }
                            });
                        }
                    }
                };

                AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) 0xe0, new byte[]{
                }, new byte[]{
                }),
                        StringDecryptor.decryptWithRandomAndKey(new byte[]{
                        }, (byte) 0xe0, new byte[]{
                        }) + HostActivity.intervalMs);

                // First tick runs at once, then every intervalMs milliseconds; nothing here
                // cancels it, so hideSplash is called on every tick while ready stays true.
                HostActivity.timer.schedule(HostActivity.timerTask, 0,
                        HostActivity.intervalMs);
            }
        }

        // An existing player with an overlay only gets focus, a missing player is created with the
        // activity as both arguments, and an existing player without an overlay is left as is.
        if (HostActivity.activity.mUnityPlayer != null
                && HostActivity.activity.overlay != null) {
            AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) 0xe0, new byte[]{
            }, new byte[]{
            }),
                    StringDecryptor.decryptWithRandomAndKey(new byte[]{
                    }, (byte) 0xe0, new byte[]{
                    }));
            HostActivity.activity.mUnityPlayer.requestFocus();

        } else if (HostActivity.activity.mUnityPlayer == null) {
            AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) 0xe0, new byte[]{
            }, new byte[]{
            }),
                    StringDecryptor.decryptWithRandomKey(new byte[]{
                    }, new byte[]{
                    }, (byte) 0xe0));
            HostActivity.activity.mUnityPlayer = new UnityPlayer(
                    HostActivity.activity, HostActivity.activity);
        }

        // Attach and show the Unity player on the UI thread shortly afterwards
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                HostActivity.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (HostActivity.activity.rootLayout != null
                                && HostActivity.activity.mUnityPlayer != null) {

                            // indexOfChild returns -1 only when the player is not yet a child, so
                            // a repeated run does not add it twice.
                            if (HostActivity.activity.rootLayout.indexOfChild(
                                    HostActivity.activity.mUnityPlayer) == -1) {
                                HostActivity.activity.rootLayout.addView(
                                        HostActivity.activity.mUnityPlayer);
                            }

                            // Resumes the player, then makes its children, the layout and the
                            // player visible before signalling window focus and focusing
                            // rootLayout.
                            HostActivity.activity.mUnityPlayer.resume();
                            for (int i = 0; i < HostActivity.activity.mUnityPlayer.
                                    getChildCount(); i++) {
                                HostActivity.activity.mUnityPlayer.getChildAt(i)
                                        .setVisibility(View.VISIBLE);
                            }

                            HostActivity.activity.rootLayout.setVisibility(View.VISIBLE);
                            HostActivity.activity.mUnityPlayer.setVisibility(View.VISIBLE);
                            HostActivity.activity.mUnityPlayer.windowFocusChanged(true);
                            HostActivity.activity.rootLayout.requestFocus();
                        }
                    }
                });
            }
        }, 1);
    }
}
