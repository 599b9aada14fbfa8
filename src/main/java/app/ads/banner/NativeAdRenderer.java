/*
 * Builds the frame for one native ad and stores its parts in the AdBannerHelper fields. childViews
 * gets the ad and icon, rootView gets the frame, and overlayView gets the close control of a
 * full-screen ad.
 */
package app.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import galraTo.scopeCal.clBusChild.widgets.InterceptTouchFrameLayout;
import app.util.logging.file.DimensionUtil;

/**
 * Lays out one native ad: the ad view with its icon in a touch-recording frame. A full-screen ad covers the
 * screen and gets a close control (OverlayDismissListener); a banner's icon pulses.
 */
class NativeAdRenderer extends AdBannerHelper {

    NativeAdRenderer(Context context, int slotIndex) {
        super(context, slotIndex);
    }

    InterceptTouchFrameLayout render(View adView, boolean fullScreen) {
        InterceptTouchFrameLayout frame = new InterceptTouchFrameLayout(context);
        // Full screen fills the parent while a banner wraps its content; both are centered.
        int size = fullScreen ? FrameLayout.LayoutParams.MATCH_PARENT : FrameLayout.LayoutParams.WRAP_CONTENT;
        frame.addView(adView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        // The icon's size is defaultSize in dp, converted to pixels.
        ImageView icon = createIconView(context, DimensionUtil.dpToPx(context, defaultSize));
        frame.addView(icon);
        childViews.add(adView);
        childViews.add(icon);
        if (fullScreen) {
            // Alpha 200 out of 255 makes the black backdrop about 78% opaque.
            frame.setBackgroundColor(Color.argb(200, 0, 0, 0));
            TextView close = new TextView(context);
            close.setText("Close");
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(Color.DKGRAY);
            // At density 2.0, 8 dp gives 8 × 2 + 0.5 = 16.5, which truncates to 16 px.
            int pad = DimensionUtil.dpToPx(context, 8.0f);
            close.setPadding(pad, pad, pad, pad);
            close.setOnClickListener(new OverlayDismissListener(this, frame));
            frame.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
            overlayView = close;
        } else {
            startPulseAnimation(icon);
        }
        // Touches are aimed at the ad view itself, not at the icon or the close control.
        frame.setTargetView(adView);
        rootView = frame;
        return frame;
    }
}
