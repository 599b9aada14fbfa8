/*
 * Starts an activity named by an explicit package and class, using the application context of
 * checkEx's current activity. The intent's action and category come from StringDecryptor, and it
 * carries FLAG_ACTIVITY_NEW_TASK. Any exception, such as a null activity or a component that can't
 * be resolved, is logged through AppLogger and swallowed.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.util.logging.file.AppLogger;

class ComponentLauncher implements Runnable {
    final String packageName;
    final String className;

    ComponentLauncher(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public void run() {
        // start the app
        try {
            AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 65), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 65));
            Activity activity = checkEx.getActivity();
            Context context = activity.getApplicationContext();
            Intent intent = new Intent(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 65, new byte[]{}));   // intent that starts the app
            intent.addCategory(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 65)); // category
            // Needed because the intent is started from the application context rather than an
            // activity, and Android rejects such a start without a new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // new task
            intent.setComponent(new ComponentName(packageName, className));

            context.startActivity(intent);    // start the app
        } catch ( Exception exception) {
            AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 65), exception.getMessage());
        }
    }
}
