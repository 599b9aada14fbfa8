/*
 * A concrete paSubscript whose overrides do nothing except log or report a fixed result.
 * copyBusLife logs a message and, when given a listener, answers false; logStatus logs under this
 * class's own tag. Callers reach it through getInstance, which returns the object InstanceHolder
 * creates.
 */
package galraTo.scopeCal.marshalMeDialog;

import app.resources2.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.util.logging.file.AppLogger;

/**
 * Shared stub implementation: logs and reports {@code false} to the listener.
 */
public class PopupSubscriber extends paSubscript {
    /**
     * Tag for every log line written by this class, kept separate from the parent's tag.
     */
    private static final String TAG;

    static {
        TAG = "galraTo.scopeCal.marshalMeDialog.nlwbfihn";
    }

    /**
     * The holder's static field is initialised the first time InstanceHolder is used, so the
     * object is created lazily on the first call and only once, under the JVM's
     * class-initialisation lock.
     */
    public static PopupSubscriber getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void logStatus() {
        AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed(
                (byte) -9, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroy(Activity activity) {
        // no-op
    }

    @Override
    public void release() {
        // no-op
    }

    @Override
    public void onRestart(Activity activity) {
        // no-op
    }

    @Override
    public void lasDiskMeta(Context context) {
        // no-op
    }

    @Override
    public void onNetworkChanged(Context context, boolean isConnected) {
        // no-op
    }

    @Override
    public void onCreate(Activity activity) {
        // no-op
    }

    @Override
    public void onBackPressed(Activity activity) {
        // no-op
    }

    @Override
    public void copyBusLife(Activity activity, ResultListener listener) {
        AppLogger.info(TAG, StringDecryptor.decryptRandomPrefixed(
                (byte) -9, new byte[]{}, new byte[]{}));
        // A null listener is tolerated: the message is still logged and no result is sent.
        if (listener != null) {
            listener.onResult(false);
        }
    }

    @Override
    public void prepare(Activity activity) {
        // no-op
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // no-op
    }

    @Override
    public void setIntentSource(int intentSourceOrdinal) {
        // no-op
    }

    @Override
    public void onActivity(Activity activity) {
        // no-op
    }

    public void reset() {
        // no-op
    }
}
