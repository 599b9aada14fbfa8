/*
 * Shows toasts, either on a given context or on the activity ActivityStack reports as current, and
 * builds a non-cancelable exit confirmation dialog. The dialog's negative button only dismisses it
 * through DismissListener; the positive one goes through ExitConfirmListener to
 * ActivityStack.exitApp.
 */
package galraTo.scopeCal.core.app;

import app.resources2.StringDecryptor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

public class AppUtils {
    AppUtils() {}

    public static AppUtils getInstance() {
        return AppUtilsHolder.INSTANCE;
    }

    /**
     * Uses the activity on top of ActivityStack; any exception, including one caused by having no
     * current activity, is swallowed, so the toast is silently skipped.
     */
    public static void showLongToast(String msg) {
        try {
            Activity currentActivity = ActivityStack.getInstance().currentActivity();
            showLongToast(currentActivity, msg);
        }
        catch (Exception e) {
        }
    }

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context , msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Same as showLongToast(String) but with the short duration.
     */
    public static void showShortToast(String msg) {
        try {
            Activity currentActivity = ActivityStack.getInstance().currentActivity();
            showShortToast(currentActivity, msg);
        }
        catch (Exception e) {
        }
    }

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context , msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The title comes from the app's label resource and the icon from the app icon.
     * setCancelable(false) keeps back presses and outside taps from closing the dialog, so the
     * user must pick a button.
     */
    public void showExitDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(context.getApplicationInfo().icon);
        builder.setTitle(context.getApplicationInfo().labelRes);
        byte[] _common_017 = new byte[] { (byte)242, (byte)161, (byte)229, (byte)22, (byte)184, (byte)28, (byte)124, (byte)125, (byte)229, (byte)176, (byte)90, (byte)17, (byte)155, (byte)32, (byte)30, (byte)42, (byte)3, (byte)91, (byte)87, (byte)147, (byte)13, (byte)64, (byte)166, (byte)7, (byte)237, (byte)198, (byte)226, (byte)19, (byte)193, (byte)19 };
        byte[] _key_000 = new byte[] { (byte)1, (byte)68, (byte)4, (byte)81 };
        builder.setMessage(StringDecryptor.decryptRandomPrefixed((byte) -52, _common_017, _key_000));
        builder.setCancelable(false);
        byte[] _common_018 = new byte[] { (byte)13, (byte)2, (byte)2, (byte)6, (byte)46, (byte)19, (byte)27, (byte)119, (byte)163, (byte)174, (byte)43, (byte)184, (byte)48, (byte)243, (byte)162, (byte)167 };
        byte[] _key_002 = new byte[] { (byte)106, (byte)99, (byte)97, (byte)103 };

        builder.setNegativeButton(StringDecryptor.decryptWithRandomKey(_key_002, _common_018, (byte) -52), new DismissListener(this));
        byte[] _common_019 = new byte[] { (byte)50, (byte)183, (byte)77, (byte)66, (byte)36, (byte)178, (byte)74, (byte)10 };
        byte[] _key_001 = new byte[] { (byte)35, (byte)198, (byte)37, (byte)90 };

        // Confirming dismisses the dialog, then shuts the app down through ActivityStack.exitApp
        // with this context.
        builder.setPositiveButton(StringDecryptor.decryptRandomPrefixed((byte) -52, _common_019, _key_001), new ExitConfirmListener(this, context));
        builder.create();
        builder.show();
    }

}
