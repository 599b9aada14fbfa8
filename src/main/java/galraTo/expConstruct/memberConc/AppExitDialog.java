/*
 * Builds and shows a non-cancelable alert dialog over checkEx's current activity, with the app's
 * icon and label as its heading. The message and both button texts come from AppSettings. After
 * showing the dialog, run sizes its window to the display and then notifies AppSettings.callback,
 * if one is set. StayClickListener and ExitClickListener receive this instance and handle the two
 * buttons.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import app.util.logging.file.AppLogger;

// Alert dialog with the app's icon and label, a message and two buttons
class AppExitDialog implements Runnable {
	AppExitDialog() {
	}
	@SuppressWarnings("deprecation")
	@Override
	public void run() {

        Activity activity = checkEx.getActivity();
        PackageManager packageManager = activity.getPackageManager();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // init the dialog
        ApplicationInfo appInfo = activity.getApplicationInfo();
        builder.setIcon(packageManager.getApplicationIcon(appInfo));
        builder.setTitle(packageManager.getApplicationLabel(appInfo));
        // Each text is looked up through AppSettings.getLocalizedValue with the activity, using a
        // key produced by StringDecryptor.
        builder.setMessage(AppSettings.getLocalizedValue(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -58, new byte[]{}), activity));
        // Back presses and outside taps don't dismiss it, so only the two buttons close it.
        builder.setCancelable(false);
        builder.setNegativeButton(AppSettings.getLocalizedValue(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -58, new byte[]{}), activity), new StayClickListener(this));
        builder.setPositiveButton(AppSettings.getLocalizedValue(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -58), activity), new ExitClickListener(this));
        AlertDialog alertDialog =  builder.create();

        // the activity is used from here on, so nothing is shown once it is finishing
        if (false == activity.isFinishing()) {
            AppLogger.verbose(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -58), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -58, new byte[]{}) + activity.isFinishing());
            try {
                // The width below is applied after show(), to the window of the dialog that is now
                // showing.
                alertDialog.show();
                WindowManager windowManager = (WindowManager) activity.getSystemService(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -58));
                final DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                final Window window = alertDialog.getWindow();
                WindowManager.LayoutParams dialogLayout = window.getAttributes();
                // A screen taller than wide counts as portrait. A 1080-wide portrait screen gives
                // (int)(1080*0.9) = 972, and a 2400-wide landscape screen gives 1200. A square
                // screen takes the landscape branch.
                if (displayMetrics.heightPixels > displayMetrics.widthPixels) {
                    // portrait mode
                    dialogLayout.width = (int) (displayMetrics.widthPixels * 0.9);
                } else {
                    // landscape mode
                    dialogLayout.width = (int) (displayMetrics.widthPixels * 0.5);
                }
                AppLogger.verbose(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -58), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -58) + displayMetrics.widthPixels + StringDecryptor.decryptRandomPrefixed((byte) -58, new byte[]{}, new byte[]{}) + dialogLayout.width);
                window.setAttributes(dialogLayout);

            } catch (Exception ex) {
                AppLogger.verbose(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -58), StringDecryptor.decryptRandomPrefixed((byte) -58, new byte[]{}, new byte[]{}) + ex.toString());
                AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -58), ex.getMessage());
            }
            // Reached whenever the activity wasn't finishing, whether or not the show succeeded.
            if (null != AppSettings.callback) {
                AppSettings.callback.onDialogShown();
            }
        } else {
            AppLogger.verbose(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) -58), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) -58, new byte[]{}) + activity.isFinishing());
        }
    }
}
