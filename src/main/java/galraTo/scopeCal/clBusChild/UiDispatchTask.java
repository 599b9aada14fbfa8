/*
 * Decides what to run on the UI thread for the current activity. When the module is inactive or a
 * config value does not match the expected string, a boolean setting chooses between calling show
 * on the AdBridge controller and running the flavor check. Otherwise the flavor check runs
 * directly. Each branch runs immediately when already on the main looper and otherwise posts a
 * task through runOnUiThread.
 */
package galraTo.scopeCal.clBusChild;

import app.resources2.StringDecryptor;

import android.app.Activity;
import android.os.Looper;

import adsdk.common.util.ConfigLookup;
import adsdk.common.util.settings.AdSettings;

import calvoLor.enclDirectory.repFieldFile.mulCurFractal;

class UiDispatchTask implements Runnable {
    UiDispatchTask() {
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!ModuleManager.active || !StringDecryptor.decryptRandomPrefixed((byte) 23, new byte[0], new byte[0]).equals(ConfigLookup.getValue(StringDecryptor.decryptWithRandomAndKey(new byte[0], (byte) 23, new byte[0])))) {
            if (Boolean.parseBoolean(AdSettings.getSetting(StringDecryptor.decryptRandomPrefixed((byte) 23, new byte[0], new byte[0]), StringDecryptor.decryptRandomPrefixed((byte) 23, new byte[0], new byte[0])))) {
                Activity activity = mulCurFractal.getActivity();
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    AdBridge.getController().show(activity, false);
                    return;
                }
                // Off the main thread the work is posted to the activity, because calling show
                // here directly would touch UI from a background thread.
                activity.runOnUiThread(new StartLoadTask(this, activity));
                return;
            }
            Activity activity = mulCurFractal.getActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LaunchFlow.handler.checkFlavor();
            } else {
                activity.runOnUiThread(new FlavorCheckTask(this));
            }
        } else {
            Activity activity = mulCurFractal.getActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LaunchFlow.handler.checkFlavor();
            } else {
                activity.runOnUiThread(new FlavorCheckTask(this));
            }
        }
    }
}
