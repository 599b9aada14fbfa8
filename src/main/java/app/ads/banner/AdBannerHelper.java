/*
 * Base helper for one banner slot. It keeps the slot index, label, click listener and the views it
 * creates, builds a corner icon and a pulsing scale animation, and picks a refresh delay from
 * AdTimingConfig. The delay choice compares the current time with a timestamp shared by every
 * instance, so calling setLastTimestamp on any helper changes what computeRefreshRate returns on
 * all of them. release detaches the root and overlay views and empties the child list.
 */
package app.ads.banner;

import app.resources2.StringDecryptor;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import sdk.config.remote.timing.AdTimingConfig;
import app.resources.ResourceIds;
import app.util.logging.file.DeviceEnvironment;
import app.util.logging.file.DimensionUtil;
import app.util.logging.file.AppLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdBannerHelper {

    private final String logTag = StringDecryptor.decryptRandomPrefixed((byte) 119, new byte[] {}, new byte[] {});
    public static final float defaultSize = 25.0f;
    List<View> childViews = new ArrayList<>();
    Context context;
    View rootView;
    View overlayView;
    protected View.OnClickListener clickListener;
    protected int slotIndex;
    /**
     * Static, so one value is shared by all helpers. It starts at 0, so until setLastTimestamp is
     * called the elapsed time equals the full epoch milliseconds and is larger than any threshold.
     */
    private static long lastTimestamp;
    protected String label;

    public List<View> getChildViews() {
        return this.childViews;
    }

    public AdBannerHelper(Context context, int slotIndex) {
        this.context = context;
        this.slotIndex = slotIndex;
    }

    // Uses the fallback delay when the last timestamp lies within a random window of min..max seconds
    public double computeRefreshRate() {
        // Returned when timing is disabled or when enough time has passed since the shared
        // timestamp.
        double baseDelay = AdTimingConfig.getBaseDelay();
        if (AdTimingConfig.isTimingEnabled()) {
            long now = System.currentTimeMillis();
            long diff = now - lastTimestamp;
            AppLogger.info(logTag, StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 119) + now + StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) 119, new byte[] {}) + lastTimestamp);
            float min = AdTimingConfig.getMinSeconds();
            float max = AdTimingConfig.getMaxSeconds();
            // Forces at least one second of spread, because Random.nextInt throws when its bound
            // is not positive. For example, min 5 and max 5.5 becomes max 6.
            if (max - min < 1.0f) {
                AppLogger.info(logTag, StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 119) + max + StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) 119, new byte[] {}) + min + StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 119) + (min + 1.0f));
                max = min + 1.0f;
            }
            // The float sum is cut to whole seconds before it is scaled to milliseconds. With min
            // 5 and max 9, nextInt(4) gives 0..3, so the threshold is 5000 to 8000 ms; with min
            // 5.7 the fraction is lost after the addition.
            long threshold = (long) (min + new Random().nextInt((int) (max - min))) * 1000;
            AppLogger.info(logTag, StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) 119, new byte[] {}) + diff + StringDecryptor.decryptWithRandomAndKey(new byte[] {}, (byte) 119, new byte[] {}) + threshold);
            if (diff < threshold) {
                AppLogger.info(logTag, StringDecryptor.decryptWithRandomKey(new byte[] {}, new byte[] {}, (byte) 119));
                return AdTimingConfig.getFallbackDelay();
            }
        }
        return baseDelay;
    }

    public String getLabel() {
        return this.label;
    }

    public void onDismiss() {
    }

    public long getLastTimestamp() {
        return lastTimestamp;
    }

    /**
     * Returns whatever DeviceEnvironment.isSignatureVerified reports for the stored context.
     */
    protected boolean checkConnected() {
        return DeviceEnvironment.isSignatureVerified(context);
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLastTimestamp(long timestamp) {
        AppLogger.info(logTag, StringDecryptor.decryptRandomPrefixed((byte) 119, new byte[] {}, new byte[] {}) + timestamp);
        lastTimestamp = timestamp;
    }

    /**
     * Builds a square icon of size pixels with 2 dp of padding on each side, placed in the top end
     * corner when it is added to a FrameLayout.
     */
    protected ImageView createIconView(Context context, int size) {
        ImageView icon = new ImageView(context);
        icon.setImageResource(ResourceIds.DrawableIds.ICON_PRIMARY);
        int pad = DimensionUtil.dpToPx(context, 2.0f);
        icon.setPadding(pad, pad, pad, pad);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.gravity = Gravity.TOP | Gravity.END;
        icon.setLayoutParams(params);
        return icon;
    }

    /**
     * Scales the view around its centre from 1 to the configured factor in 500 ms and back again,
     * repeating without end; setFillAfter keeps the last frame applied if the animation is
     * stopped.
     */
    protected void startPulseAnimation(View view) {
        float scale = AdTimingConfig.getScale();
        Animation anim = new ScaleAnimation(1.0f, scale, 1.0f, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(500);
        anim.setFillAfter(true);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        view.startAnimation(anim);
    }

    // Takes the helper's views off screen.
    public void release() {
        // A view is removed only when its parent is a ViewGroup, and null views are skipped, so a
        // second call leaves the views untouched.
        for (View view : new View[] {rootView, overlayView}) {
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        // Only the list is emptied; the views it held are not detached here.
        childViews.clear();
    }
}
