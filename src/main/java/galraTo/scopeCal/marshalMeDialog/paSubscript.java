/*
 * Base class implementing ActivityListener, whose lifecycle hooks here are all no-ops unless a
 * subclass overrides them. Its main concrete behaviour is showPopup, which inflates a layout into
 * a focusable PopupWindow and shows it centred over a full-screen RelativeLayout added to the
 * activity. Both views are cached in fields and rebuilt when the activity changes or after a click
 * dismisses the window. Subclasses must supply lasDiskMeta, copyBusLife and prepare.
 */
package galraTo.scopeCal.marshalMeDialog;

import app.resources.ResourceIds;

import app.resources2.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.util.logging.file.ActivityListener;
import app.util.logging.file.AppLogger;
import app.util.logging.file.DeviceEnvironment;

public abstract class paSubscript implements ActivityListener {

    private static final String TAG;
    static final int DEFAULT_DELAY = 4000;
    /**
     * A full-screen layer added to the activity's content that serves only as the anchor for
     * showing the popup.
     */
    RelativeLayout container;
    /**
     * The cached window; a click on the container or title view dismisses it and sets this to
     * null, so the next showPopup builds a new one.
     */
    PopupWindow popupWindow;

    static {
        TAG = "galraTo.scopeCal.marshalMeDialog.paSubscript";
    }

    public void logStatus() {
        AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) -57));
    }

    public static native void MQR();

    public static native boolean aTEB09nDVfsf2ZZ(boolean flag);

    public void
    onActivityResult(Activity activity, int requestCode,
           int resultCode, Intent data) {
        // no-op
    }

    public void showPopup(final Activity activity) {
        AppLogger.info(TAG, StringDecryptor.decrypt(new byte[]{}, (byte) -57, new byte[]{}));

        // A null activity is logged as an error, and nothing is inflated or shown.
        if (activity == null) {
            AppLogger.error(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) -57));
            return;
        }

        // This is inflated on every call, but the view is used only when a new PopupWindow is
        // built below; otherwise it is discarded.
        final View inflatedView = activity.getLayoutInflater()
                .inflate(ResourceIds.LayoutIds.LAYOUT_MAIN, null);

        // views kept from another activity belong to its window: build them again here
        if (this.container != null && this.container.getContext() != activity) {
            this.container = null;
            this.popupWindow = null;
        }

        // Listeners are attached only when this inflated view will become the window's content,
        // which is exactly when popupWindow is null.
        if (popupWindow == null) {
            // Dismiss on container click
            RelativeLayout containerView = inflatedView.findViewById(ResourceIds.ViewIds.CONTAINER_VIEW);
            containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            });

            // Dismiss on title click
            Button title = inflatedView.findViewById(ResourceIds.ViewIds.TITLE_VIEW);
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            });
        }

        if (this.popupWindow == null) {
            // The final true makes the window focusable, so it takes input focus from the activity
            // while shown.
            this.popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        if (this.container == null) {
            this.container = new RelativeLayout(activity);
            activity.addContentView(
                    this.container,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            );
        }

        // Touches outside the window do not dismiss it; in this code only the two click listeners
        // clear the field.
        this.popupWindow.setOutsideTouchable(false);
        this.popupWindow.showAtLocation(this.container, Gravity.CENTER, 0, 0);
    }

    public abstract void lasDiskMeta(Context context);

    public boolean isSupported(Context context) {
        return DeviceEnvironment.isNetworkAvailable(context);
    }

    public abstract void copyBusLife(Activity activity, ResultListener listener);

    public void onActivityResult(Activity activity, Intent intent) {
        // no-op
    }

    public void onPause(Activity activity) {
        // no-op
    }

    public void onResume(Activity activity) {
        // no-op
    }

    public void onStop(Activity activity) {
        // no-op
    }

    public void onCreate(Activity activity) {
        // no-op
    }

    public void onBackPressed(Activity activity) {
        // no-op
    }

    public void onDestroy(Activity activity) {
        // no-op
    }

    public void release() {
        // no-op
    }

    /**
     * The activity argument is ignored; the call delegates to the subclass's lasDiskMeta with the
     * context.
     */
    public void showIfNeeded(Context context, Activity activity) {
        this.lasDiskMeta(context);
    }

    public void onNetworkChanged(Context context, boolean isConnected) {
        // no-op
    }

    public void onRestart(Activity activity) {
        // no-op
    }

    public void onStart(Activity activity) {
        // no-op
    }

    public void setIntentSource(int intentSourceOrdinal) {
        // no-op
    }

    public abstract void prepare(Activity activity);
}
