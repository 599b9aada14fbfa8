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
    static int scrollPosition;
    static boolean dialogReady = true;

    static public void declarationMode(final String str) {
        Activity activity = checkEx.getActivity();
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new SetMessageTask(str));
    }

    static public void eventQuaIns(final String string) {
        Activity activity = checkEx.getActivity();
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new NeutralButtonTask(string));
    }

    static void ensureBuilder() {
        if (!dialogReady) {
            return;
        }
        AppLogger.verbose(prPerConfiguration.class.getName(), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 1, new byte[]{}));
        dialogBuilder = new AlertDialog.Builder(checkEx.getActivity());
        dialogReady = false;
        dialogBuilder.setCancelable(false);
    }

    static public void inLaseGene(final String string) {
        Activity activity = checkEx.getActivity();
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new DialogButtonSetter(string));
    }


    static public void inteFiInli(boolean value) {
        if (true == value) {
            AppLogger.verbose(prPerConfiguration.class.getName(), StringDecryptor.decryptRandomPrefixed((byte) 1, new byte[]{}, new byte[]{}) + value);
            inputView = null;
            createInputView();
        }
    }

    static public void leveBitwiseAppl() {
        // このメソッドを呼べば必ず表示する
        Activity activity = checkEx.getActivity();
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new DialogShower());
    }

    static public void precedenceRecuCallback(final String string) {
        Activity activity = checkEx.getActivity();
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new DialogTitleSetter(string));
    }

    static public void primFlaFo(final String string) {
        Activity activity = checkEx.getActivity();
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new PositiveButtonTask(string));
    }

    static public void rangPrMess(final String string) {
        Activity activity = checkEx.getActivity();
        if (null == activity) {
            return;
        }
        if (null == inputView) {
            createInputView();
        }
        activity.runOnUiThread(new SetTextTask(string));
    }

    static public void streamOverhead(int value) {
        checkEx.runOnUi(new SetScrollPositionTask(value));
    }

    static public String conDirectory() {
        String result = "";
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

    static void postScrollOverride(int x, int y) {
        AppLogger.verbose(prPerConfiguration.class.getName(), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 1, new byte[]{}) + String.valueOf(x) + StringDecryptor.decryptRandomPrefixed((byte) 1, new byte[]{}, new byte[]{}) + String.valueOf(y));
        checkEx.runOnUi(new OverrideScrollTask(x, y));
    }

    @SuppressLint("NamingConventionWarning")
    native static void overrideScreenScroll(int x, int y);
}
