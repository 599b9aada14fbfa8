/*
 * Holds one shared AlertDialog.Builder and lets callers assemble a dialog step by step through
 * static methods. Each setter posts a task to the current activity's UI thread, and
 * leveBitwiseAppl posts the task that shows the dialog. builderShown acts as a reset flag:
 * ensureBuilder creates a new non-cancelable builder only after the last one was shown, so every
 * call made before a show changes the same dialog. An optional EditText input view is created on
 * request, and conDirectory reads its text back.
 */
package galraTo.expConstruct.memberConc;

import app.resources2.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import app.util.logging.file.AppLogger;

public class prPerConfiguration {
    static AlertDialog.Builder dialogBuilder;
    static View inputView;
    static int dialogId;
    /**
     * Starts true, so the first ensureBuilder call creates a builder.
     */
    static boolean builderShown = true;

    static public void declarationMode(final String message) {
        Activity activity = checkEx.getActivity();
        // Each public setter does nothing while checkEx has no activity.
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new SetMessageTask(message));
    }

    static public void eventQuaIns(final String label) {
        Activity activity = checkEx.getActivity();
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new NeutralButtonTask(label));
    }

    static void ensureBuilder() {
        // A builder that is still being assembled is kept, because replacing it would drop the
        // title, message and buttons already set.
        if (!builderShown) {
            return;
        }
        AppLogger.verbose(prPerConfiguration.class.getName(), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 1, new byte[]{}));
        dialogBuilder = new AlertDialog.Builder(checkEx.getActivity());
        builderShown = false;
        dialogBuilder.setCancelable(false);
    }

    static public void inLaseGene(final String label) {
        Activity activity = checkEx.getActivity();
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new NegativeButtonTask(label));
    }


    static public void inteFiInli(boolean withInput) {
        // On true, drops any earlier input view before posting creation of a new one. False leaves
        // the current view as it is.
        if (true == withInput) {
            AppLogger.verbose(prPerConfiguration.class.getName(), StringDecryptor.decryptRandomPrefixed((byte) 1, new byte[]{}, new byte[]{}) + withInput);
            inputView = null;
            createInputView();
        }
    }

    static public void leveBitwiseAppl() {
        // calling this always shows the dialog
        Activity activity = checkEx.getActivity();
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new DialogShower());
    }

    static public void precedenceRecuCallback(final String title) {
        Activity activity = checkEx.getActivity();
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new DialogTitleSetter(title));
    }

    static public void primFlaFo(final String label) {
        Activity activity = checkEx.getActivity();
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new PositiveButtonTask(label));
    }

    static public void rangPrMess(final String text) {
        Activity activity = checkEx.getActivity();
        if (null == activity) {
            return;
        }
        // The view is created only when needed. Both tasks go through runOnUiThread on the same
        // activity in this order, so creation runs before the text is set.
        if (null == inputView) {
            createInputView();
        }
        activity.runOnUiThread(new SetTextTask(text));
    }

    static public void streamOverhead(int id) {
        checkEx.runOnUi(new SetDialogIdTask(id));
    }

    static public String conDirectory() {
        String result = "";
        // Returns an empty string until an input view exists, and the cast expects that view to be
        // an EditText.
        if (null != inputView) {
            result= ((EditText)inputView).getText().toString();
            AppLogger.verbose(prPerConfiguration.class.getName(), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 1, new byte[]{}) + result);
        }
        return result;
    }

    static private void createInputView() {
        // posts creation of the input view to the UI thread
        Activity activity = checkEx.getActivity();
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new CreateInputViewTask());
    }

    /**
     * Logs the id and button, then hands them to a ButtonResultTask through checkEx.runOnUi.
     * DialogCancelListener passes 2 for a cancel.
     */
    static void postButtonResult(int dialogId, int button) {
        AppLogger.verbose(prPerConfiguration.class.getName(), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 1, new byte[]{}) + String.valueOf(dialogId) + StringDecryptor.decryptRandomPrefixed((byte) 1, new byte[]{}, new byte[]{}) + String.valueOf(button));
        checkEx.runOnUi(new ButtonResultTask(dialogId, button));
    }

    /**
     * Implemented in native code; on the Java side there is only this declaration.
     */
    @SuppressLint("NamingConventionWarning")
    native static void overrideScreenScroll(int dialogId, int button);
}
