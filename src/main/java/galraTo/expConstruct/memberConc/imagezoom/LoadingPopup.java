/*
 * Shows a full-screen PopupWindow over an Activity that takes no input and holds a centered
 * loading image. The popup has two modes, chosen by comparing mode with a string from
 * StringDecryptor: one asset image spun by a RotateAnimation inside a 180 dp container with a
 * bitmap background, or a frame animation built from every file in an asset folder. show builds
 * the view tree on the first call and reuses it later, then posts a ShowPopupRunnable to the
 * content view. The shared visible flag lets dismiss cancel a posted show that has not run yet.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import app.resources2.StringDecryptor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.util.logging.file.AppLogger;

import java.io.File;
import java.io.InputStream;

public class LoadingPopup {

    /**
     * In the rotating mode this is the path of one image asset; in the other mode it is a folder,
     * and each file in it becomes one animation frame.
     */
    private String assetPath;

    /**
     * Package-private so ShowPopupRunnable can show it; show creates it once and reuses it on
     * later calls.
     */
    PopupWindow popupWindow;

    private RelativeLayout rootLayout;
    private Animation.AnimationListener fadeOutListener;
    private RelativeLayout containerLayout;
    private ImageView imageView;
    private String mode;
    private AlphaAnimation fadeOutAnimation;
    private AlphaAnimation fadeInAnimation;

    private AnimationDrawable frameAnimation;
    /**
     * show sets this to true and dismiss sets it to false; ShowPopupRunnable reads it so that a
     * posted show does nothing if dismiss ran first.
     */
    boolean visible = true;

    private Activity activity;

    public LoadingPopup(Activity activity, String assetPath, String mode) {
        this.assetPath = assetPath;
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Creates the fade animations and the listener only once but sets them up again on every call.
     * Both fades last 20 ms and keep their final alpha, and the fade-out reports to a
     * FadeEndListener bound to this popup.
     */
    private void initAnimations() {
        if (this.fadeInAnimation == null) {
            this.fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        }

        this.fadeInAnimation.setFillAfter(true);
        this.fadeInAnimation.setDuration(20);
        this.fadeInAnimation.setInterpolator(new LinearInterpolator());
        if (this.fadeOutAnimation == null) {
            this.fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        }

        this.fadeOutAnimation.setFillAfter(true);
        this.fadeOutAnimation.setDuration(20);
        this.fadeOutAnimation.setInterpolator(new LinearInterpolator());
        if (this.fadeOutListener == null) {
            this.fadeOutListener = new FadeEndListener(this);
        }

        this.fadeOutAnimation.setAnimationListener(this.fadeOutListener);
    }

    public void dismiss() {
        // This is cleared before any check, so a ShowPopupRunnable still waiting in the queue
        // skips showing even when the window is not showing yet.
        visible = false;
        AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD1, new byte[]{}), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD1, new byte[]{}));
        if (popupWindow != null && popupWindow.isShowing()) {
            AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD1, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD1));
            // Nothing is closed while the activity is finishing; any exception raised while
            // closing is logged, not thrown.
            if (this.activity != null && !this.activity.isFinishing()) {
                AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD1, new byte[]{}), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD1));
                try {
                    // Stops the fade on the container and the rotation on the image before the
                    // window closes.
                    clearAnimations();

                    popupWindow.dismiss();
                } catch (Exception e) {
                    AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD1, new byte[]{}),
                            StringDecryptor.decryptRandomPrefixed((byte) 0xD1, new byte[]{}, new byte[]{}) + e.getMessage());
                }
            }
        }
    }



    public void show() {
        visible = true;
        initAnimations();
        // Continues only when an activity is set and it is not finishing; otherwise show just sets
        // visible and prepares the animations.
        if (this.activity != null && (this.activity == null || !this.activity.isFinishing())) {
            if (rootLayout == null) {
                rootLayout = new RelativeLayout(this.activity);
            }
            RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
            rootLayout.setLayoutParams(rootParams);


            if (imageView == null) {
                AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD1, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) 0xD1, new byte[]{}, new byte[]{}));
                imageView = new ImageView(this.activity);
            }
            float density = this.activity.getResources().getDisplayMetrics().density;
            // Image side in pixels is 80 dp in the rotating mode and 160 dp otherwise, rounded to
            // the nearest pixel by adding 0.5; at density 2.0 that gives 160 px or 320 px.
            int defaultSize = (int)(((StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD1).equals(this.mode) ? 80 : 160) * density + 0.5f));
            RelativeLayout.LayoutParams ivParams = new RelativeLayout.LayoutParams(defaultSize, defaultSize);
            ivParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            imageView.setLayoutParams(ivParams);
            // In the rotating mode the image sits inside a fixed 180 dp square container whose
            // background is a bitmap read from another asset.
            if (StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD1).equals(mode)) {
                if (containerLayout == null) {
                    try {
                        containerLayout = new RelativeLayout(this.activity);

                        int dialogSize = (int) (180 * density + 0.5f);
                        RelativeLayout.LayoutParams containerParams =
                                new RelativeLayout.LayoutParams(dialogSize, dialogSize);
                        containerLayout.setLayoutParams(containerParams);

                        InputStream input = this.activity.getAssets().open(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD1));
                        if (input == null) {
                            AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD1), StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD1));
                        } else {
                            Bitmap bitmap = BitmapFactory.decodeStream(input);
                            input.close();
                            BitmapDrawable background = new BitmapDrawable(bitmap);
                            containerLayout.setBackground(background);

                            // The centering rule is added to the params object already set on the
                            // container, so it still applies when the container is added to the
                            // root.
                            containerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            rootLayout.addView(containerLayout);
                            containerLayout.addView(imageView);
                        }
                    } catch (Exception e) {
                        AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD1, new byte[]{}), e.getMessage());
                    }
                }
            } else {
                // In the other mode the container shares the root's MATCH_PARENT params object and
                // fills the root, and the image is centered inside it.
                if (containerLayout == null) {
                    containerLayout = new RelativeLayout(this.activity);
                    containerLayout.setLayoutParams(rootParams);
                    rootLayout.addView(containerLayout);
                    containerLayout.addView(imageView);
                }
            }

            // Created once; later calls reuse this window together with the same root layout.
            if (popupWindow == null) {
                popupWindow = new PopupWindow(rootLayout,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }

            // The window is shown later by a runnable posted to the activity's content view, and
            // not at all if that view is not found. When show runs on the UI thread, the touch
            // settings below are applied before the posted runnable runs.
            View root = this.activity.getWindow().findViewById(android.R.id.content);
            if (root != null) {
                root.post(new ShowPopupRunnable(this, root));
            }

            // The popup takes no focus and handles no touches.
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setTouchable(false);


            // The container fades in over 20 ms each time show is called.
            containerLayout.startAnimation(fadeInAnimation);

            if (StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 0xD1).equals(mode)) {

                try {
                    // Loads the image named by assetPath and spins it one full turn about its
                    // center every 900 ms without end; if the asset cannot be opened, the error is
                    // logged and no rotation starts.
                    InputStream inputStream = this.activity.getAssets().open(assetPath);
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    imageView.setImageBitmap(bitmap);

                    Animation animation = new RotateAnimation(
                            0, 360,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(900);
                    animation.setFillAfter(true);
                    animation.setRepeatCount(Animation.INFINITE);
                    animation.setRepeatMode(-1);
                    animation.setInterpolator(new LinearInterpolator());

                    imageView.startAnimation(animation);
                } catch (Exception e) {
                    AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD1, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) 0xD1, new byte[]{}, new byte[]{}) + e.getMessage());
                }
            } else {
                try {
                    // Build a frame animation from every image in the asset folder
                    if (frameAnimation == null) {
                        // Frames are decoded only on the first call, in the order
                        // AssetManager.list returns the names, each shown for 30 ms in a loop, so
                        // 20 files make a 600 ms cycle. Later calls only restart the stored
                        // drawable.
                        frameAnimation = new AnimationDrawable();
                        String[] frames = this.activity.getAssets().list(assetPath);
                        for (int i = 0; i < frames.length; i++) {
                            InputStream inputStream = this.activity.getAssets().open(assetPath + File.separator + frames[i]);
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            inputStream.close();
                            BitmapDrawable drawable = new BitmapDrawable(bitmap);
                            frameAnimation.addFrame(drawable, 30);
                        }
                        frameAnimation.setOneShot(false);
                        imageView.setBackgroundDrawable(frameAnimation);
                    }
                    AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD1, new byte[]{}),StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD1, new byte[]{}));
                    frameAnimation.start();
                } catch (Exception e) {
                    AppLogger.error(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 0xD1, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) 0xD1, new byte[]{}, new byte[]{}) + e.getMessage());
                }
            }

        }
    }

    /**
     * True only while a window exists and is on screen; after a show whose posted runnable has not
     * run yet, this returns false.
     */
    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * The null checks let this run before show has created the views.
     */
    public void clearAnimations() {
        if (containerLayout != null) {
            containerLayout.clearAnimation();
        }
        if (imageView != null) {
            imageView.clearAnimation();
        }
    }
}
