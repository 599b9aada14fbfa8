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
        checkEx.ready = true;

        if (pseudoBindingFramework.activity.spinnerView != null) {
            pseudoBindingFramework.activity.spinnerView.setVisibility(View.INVISIBLE);
        }

        if (pseudoBindingFramework.activity.logoView != null){
            pseudoBindingFramework.activity.logoView.setVisibility(View.INVISIBLE);
        }

        if (pseudoBindingFramework.activity.splashView != null) {

            if (pseudoBindingFramework.timer == null) {
                pseudoBindingFramework.timer = new Timer();
            }

            // Periodically hides the splash view once the ready flag is set
            if (pseudoBindingFramework.timerTask == null) {
                pseudoBindingFramework.timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (checkEx.ready) {
                            pseudoBindingFramework.activity.runOnUi(new Runnable() {
                                @Override
                                public void run() {
                                    if (pseudoBindingFramework.activity.splashView != null) {
                                        pseudoBindingFramework.activity.splashView.hideSplash();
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
                        }) + pseudoBindingFramework.intervalMs);

                pseudoBindingFramework.timer.schedule(pseudoBindingFramework.timerTask, 0,
                        pseudoBindingFramework.intervalMs);
            }
        }

        if (pseudoBindingFramework.activity.mUnityPlayer != null
                && pseudoBindingFramework.activity.overlay != null) {
            AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) 0xe0, new byte[]{
            }, new byte[]{
            }),
                    StringDecryptor.decryptWithRandomAndKey(new byte[]{
                    }, (byte) 0xe0, new byte[]{
                    }));
            pseudoBindingFramework.activity.mUnityPlayer.requestFocus();

        } else if (pseudoBindingFramework.activity.mUnityPlayer == null) {
            AppLogger.error(StringDecryptor.decryptRandomPrefixed((byte) 0xe0, new byte[]{
            }, new byte[]{
            }),
                    StringDecryptor.decryptWithRandomKey(new byte[]{
                    }, new byte[]{
                    }, (byte) 0xe0));
            pseudoBindingFramework.activity.mUnityPlayer = new UnityPlayer(
                    pseudoBindingFramework.activity, pseudoBindingFramework.activity);
        }

        // Attach and show the Unity player on the UI thread shortly afterwards
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pseudoBindingFramework.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (pseudoBindingFramework.activity.rootLayout != null
                                && pseudoBindingFramework.activity.mUnityPlayer != null) {

                            if (pseudoBindingFramework.activity.rootLayout.indexOfChild(
                                    pseudoBindingFramework.activity.mUnityPlayer) == -1) {
                                pseudoBindingFramework.activity.rootLayout.addView(
                                        pseudoBindingFramework.activity.mUnityPlayer);
                            }

                            pseudoBindingFramework.activity.mUnityPlayer.resume();
                            for (int i = 0; i < pseudoBindingFramework.activity.mUnityPlayer.
                                    getChildCount(); i++) {
                                pseudoBindingFramework.activity.mUnityPlayer.getChildAt(i)
                                        .setVisibility(View.VISIBLE);
                            }

                            pseudoBindingFramework.activity.rootLayout.setVisibility(View.VISIBLE);
                            pseudoBindingFramework.activity.mUnityPlayer.setVisibility(View.VISIBLE);
                            pseudoBindingFramework.activity.mUnityPlayer.windowFocusChanged(true);
                            pseudoBindingFramework.activity.rootLayout.requestFocus();
                        }
                    }
                });
            }
        }, 1);
    }
}
