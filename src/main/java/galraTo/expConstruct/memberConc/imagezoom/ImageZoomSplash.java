/*
 * Builds a loading splash overlay inside an Activity, fills it with views placed from settings,
 * and animates it until loading finishes. show() reads values from ConfigSettings and
 * ConfigFacade. It then builds one of two layouts: a configured background, ad image, title with
 * typed subtitle, progress bar and percent label when splashType equals imageTypeKey, or otherwise
 * a centered placeholder that plays frames from an asset folder. The layout is attached to the
 * layout returned by checkEx.getRootLayout(). loadConfig turns JSON specs into pixel sizes in the
 * five elementSpecs slots, and those slots decide which views exist. Progress moves through
 * setProgress, animateProgress and completeProgress. finishLoading and stopAnimations tear the
 * overlay down, so show() must run first to create the handler and views.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import app.resources2.StringDecryptor;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import galraTo.expConstruct.memberConc.config.ConfigSettings;
import galraTo.expConstruct.memberConc.associativeCachSmart.OrientationController;
import galraTo.expConstruct.memberConc.boolMemoryQu.RequestInfo;
import galraTo.expConstruct.memberConc.checkEx;
import galraTo.expConstruct.memberConc.cache.CacheFacade;
import galraTo.scopeCal.common.prefs.ConfigFacade;
import app.util.logging.file.StringUtils;
import app.util.logging.file.AppLogger;
import galraTo.scopeCal.nprwal3.image.ImageLoader;
import galraTo.scopeCal.nprwal3.image.util.BitmapDecoder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

public class ImageZoomSplash {
    /**
     * Tag passed to every AppLogger call in this class except the error log in loadConfig's catch
     * block.
     */
    private static final String LOG_TAG = StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{});
    /**
     * Static, so it is shared by all instances and outlives any one splash. show() sets it to true
     * and no shown code sets it back to false. While it is false, show() makes no loadImage calls,
     * so image views stay empty.
     */
    private static boolean needsImageLoad = false;
    /**
     * show() compares splashType with this value to choose between the configured layout and the
     * placeholder layout.
     */
    private static String imageTypeKey = StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{});
    private static final String[] frameNames = new String[]{};
    Activity activity;
    Handler handler;
    private RelativeLayout rootLayout;
    /**
     * Cleared by finishLoading. show() sets it to true again and attaches contentLayout to the
     * root only while it is still true.
     */
    private boolean active = true;
    /**
     * Current percentage, normally 0 to 100. setProgress keeps its random steps at 99 or below,
     * and completeProgress sets it to exactly 100.
     */
    int progress = 0;
    /**
     * Value of progress just before completeProgress set it to 100. It is the starting point of
     * the final bar animation.
     */
    int lastProgress = 0;
    ImageView adImage;
    TextView percentText;
    ImageView progressImage;
    TextView subtitleText;
    private String assetDir;
    private String splashType;
    private String titleText = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43);
    String subtitle;
    /**
     * Duration in ms of one pass of the subtitle typing animator. A configured value of 0 is
     * replaced by 400 in show().
     */
    private int typingDelay = 400;
    int animDuration = 250;
    private ValueAnimator typingAnimator;
    /**
     * Inclusive upper bound of the random step in setProgress: nextInt(maxJitter + 1) gives 0 to
     * 5.
     */
    private int maxJitter = 5;
    private AlphaAnimation fadeInAnimation;
    private AlphaAnimation fadeOutAnimation;
    private ViewSizer progressTarget;
    ObjectAnimator progressAnimator;
    private AnimationDrawable frameAnimation;
    private ImageView placeholderImage;
    private int screenWidth;
    private int screenHeight;

    private RelativeLayout contentLayout;
    private Animation.AnimationListener fadeOutListener;
    JSONObject config;
    private boolean started;
    /**
     * Set by each loadConfig call to that call's horizontal factor and used by scaled() for text
     * sizes, so the last spec loaded decides the font scale.
     */
    private double scale = 1.0;

    ImageView backgroundImage;
    private RelativeLayout logoContainer;
    ImageView logoImage;
    AnimationDrawable logoAnimation;
    /**
     * Slot meanings as show() uses them: 0 ad image, 1 title and subtitle text, 2 bar background,
     * 3 progress fill, 4 percent label. A null slot means that view is not created.
     */
    RequestInfo[] elementSpecs = new RequestInfo[5];

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public boolean isStarted() {
        return started;
    }

    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    /**
     * Only stores its arguments. No views, handler or animations exist until show() runs.
     */
    public ImageZoomSplash(Activity context, String assetDir, String splashType) {
        this.assetDir = assetDir;
        this.activity = context;
        this.splashType = splashType;
    }

    /**
     * Marks the splash inactive and then tears down every animation, the handler and the root's
     * child views through stopAnimations.
     */
    final void finishLoading() {
        this.active = false;
        AppLogger.info(LOG_TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43));
        stopAnimations();
    }

    /**
     * Encodes the string to UTF-8 and takes at most maxBytes bytes from start. It then deletes
     * every match of a regex from StringDecryptor. A cut in the middle of a multi-byte character
     * decodes to U+FFFD: "héllo" with start 0 and maxBytes 2 keeps 'h' plus half of 'é'. If start
     * is greater than the byte count, the length becomes negative and the String constructor
     * throws.
     */
    static String truncateUtf8(String s, int start, int maxBytes) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        String piece = new String(bytes, start, Math.min(maxBytes, bytes.length - start), StandardCharsets.UTF_8);
        return piece.replaceAll(StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}), "");
    }

    /**
     * Both animations are created only once and are reconfigured on each call. They last 20 ms,
     * and fillAfter keeps the final alpha on the view afterwards. The fade-out carries a
     * FinishLoadingListener bound to this instance.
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
            this.fadeOutListener = new FinishLoadingListener(this);
        }
        this.fadeOutAnimation.setAnimationListener(this.fadeOutListener);
    }

    /**
     * Posts progressRunnable once. After stopAnimations has nulled the handler, this does nothing.
     */
    private void postProgressUpdate() {
        if (this.handler != null) {
            this.handler.post(this.progressRunnable);
        }
    }

    /**
     * Created with the instance. postProgressUpdate posts it, and completeProgress and
     * stopAnimations remove it from the handler.
     */
    Runnable progressRunnable = new ProgressRunnable(this);

    /**
     * Multiplies a design size by the latest loadConfig factor: 20 with scale 1.5 gives 30.0 px.
     */
    private float scaled(int size) {
        return (float) (size * this.scale);
    }

    /**
     * Reads the screen size and makes its orientation match the Activity's, so loadConfig's width
     * factor always uses the horizontal extent the user sees.
     */
    private void updateScreenSize() {
        screenWidth = OrientationController.getScreenWidth();
        screenHeight = OrientationController.getScreenHeight();
        boolean screenLandscape = screenWidth >= screenHeight;
        boolean activityLandscape = OrientationController.isActivityLandscape();

        // Swap so that width and height follow the current orientation
        if (screenLandscape != activityLandscape) {
            screenWidth = OrientationController.getScreenHeight();
            screenHeight = OrientationController.getScreenWidth();
        }
    }

    /**
     * Finishes the progress display. It jumps straight to full when no bar animator exists or
     * progress was already 100. Otherwise it animates the fill from its current share of the full
     * width to the full width. Any exception is logged and still ends in finishLoading.
     */
    public void completeProgress() {
        try {
            this.lastProgress = this.progress;
            this.progress = 100;
            // progressAnimator exists only after animateProgress has run. Without it there is
            // nothing to animate, so the final state is applied at once.
            if (this.progressAnimator == null || this.lastProgress == 100) {
                if (this.handler != null) {
                    this.handler.removeCallbacks(this.progressRunnable);
                }
                if (this.percentText != null) {
                    this.percentText.setText(this.progress + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}));
                }
                // Slot 3 is the progress fill spec. Setting the LayoutParams width and calling
                // requestLayout snaps the bar to its full configured width.
                if (this.elementSpecs[3] != null) {
                    this.progressImage.getLayoutParams().width = this.elementSpecs[3].width;
                    this.progressImage.requestLayout();
                }
                AppLogger.info(LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}));
                finishLoading();
                return;
            } else if (this.handler != null) {
                // Stops pending periodic updates, which could otherwise move progress while the
                // final animation runs.
                this.handler.removeCallbacks(this.progressRunnable);
            }
            AppLogger.info(LOG_TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43) + this.lastProgress + StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}) + this.progress);
            // Without a fill spec there is no target width, so loading ends without animating.
            if (this.elementSpecs[3] == null) {
                AppLogger.warn(LOG_TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43));
                finishLoading();
                return;
            }
            // Start width is lastProgress percent of the full width. With width 600 and
            // lastProgress 40, it runs from 240 to 600 px over animDuration.
            this.progressAnimator.setIntValues(new int[]{(int) ((((double) this.elementSpecs[3].width) / 100.0d) * ((double) this.lastProgress)), this.elementSpecs[3].width});
            this.progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
            this.progressAnimator.start();
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, e.getMessage());
            finishLoading();
        }
    }

    /**
     * Teardown order matters. Callbacks are removed before the handler is nulled so a queued
     * progressRunnable cannot run later. removeAllViews clears every child of the root layout, not
     * just this overlay's views. Afterwards show() can run again: contentLayout is reused and a
     * new handler and animators are created.
     */
    public void stopAnimations() {
        if (this.contentLayout != null) {
            this.contentLayout.clearAnimation();
        }
        if (this.placeholderImage != null) {
            this.placeholderImage.clearAnimation();
        }
        if (this.typingAnimator != null) {
            this.typingAnimator.cancel();
            this.typingAnimator = null;
        }
        if (this.frameAnimation != null) {
            this.frameAnimation.stop();
        }
        if (this.logoAnimation != null) {
            this.logoAnimation.stop();
        }
        if (this.progressAnimator != null) {
            this.progressAnimator.cancel();
            this.progressAnimator = null;
        }
        if (this.handler != null) {
            this.handler.removeCallbacks(this.progressRunnable);
            this.handler = null;
        }
        if (this.rootLayout != null) {
            this.rootLayout.removeAllViews();
        }
        this.started = false;
    }

    /**
     * Builds and displays the overlay. Each configured element is created only when its spec slot
     * was filled by loadConfig. The outer try around the configured layout means one failure, such
     * as a bad colour or number, skips all later elements, but the method still attaches the
     * layout and starts animations. All work happens on the calling thread, including the image
     * loads.
     */
    public void show() {
        // Image loading is forced when the image-type setting is non-empty and differs from a
        // fixed value, or when the version setting differs from another fixed value.
        String imageType = ConfigFacade.getString(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}), "");
        String currentVersion = ConfigSettings.getString(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43));
        if (!TextUtils.isEmpty(imageType) && !StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43).equalsIgnoreCase(imageType)) {
            needsImageLoad = true;
        }
        if (!StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}).equalsIgnoreCase(currentVersion)) {
            needsImageLoad = true;
        }

        // started is set before the Activity check, so it stays true even when the Activity is
        // finishing and nothing gets built.
        started = true;
        CacheFacade.put(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}), StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}));
        updateScreenSize();
        this.active = true;
        initAnimations();
        // Skips all view work for a null or finishing Activity, because creating views for it has
        // no effect.
        if (this.activity != null && (this.activity == null || !this.activity.isFinishing())) {
            if (this.contentLayout == null) {
                this.contentLayout = new RelativeLayout(this.activity);
            }
            // The reused layout is emptied so repeated show() calls do not stack duplicate
            // children.
            this.contentLayout.removeAllViews();
            if (this.handler == null) {
                this.handler = new Handler();
            }
            if (imageTypeKey.equals(splashType)) {
                try {
                    RelativeLayout.LayoutParams contentLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    this.contentLayout.setLayoutParams(contentLp);
                    this.contentLayout.setBackgroundColor(Color.WHITE);
                    RelativeLayout.LayoutParams backgroundLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    this.backgroundImage = new ImageView(this.activity);
                    this.backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    String imgUrl = ConfigSettings.getString(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}), this.activity);
                    // With no background image URL, a solid colour is used. Color.parseColor
                    // throws IllegalArgumentException on an unparseable string, and the outer
                    // catch then stops building the remaining elements.
                    if (TextUtils.isEmpty(imgUrl)) {
                        String backgroundColor = ConfigSettings.getString(StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}), this.activity);
                        if (backgroundColor == null) {
                            backgroundColor = StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{});
                        }
                        this.backgroundImage.setBackgroundColor(Color.parseColor(backgroundColor));
                    } else {
                        AppLogger.info(LOG_TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}) + imgUrl);
                        if (needsImageLoad) {
                            loadImage(imgUrl, screenWidth, screenHeight, new ScreenBackgroundCallback(this));
                        }
                    }
                    this.contentLayout.addView(this.backgroundImage, backgroundLp);
                    // imgUrl now holds the ad image URL. Its spec goes into slot 0 only when that
                    // URL is non-empty.
                    imgUrl = ConfigSettings.getString(StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}), this.activity);
                    if (!TextUtils.isEmpty(imgUrl)) {
                        loadConfig(ConfigSettings.getString(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43), this.activity), 0);
                    }
                    if (this.elementSpecs[0] != null) {
                        this.adImage = new ImageView(this.activity);
                        RelativeLayout.LayoutParams adLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        adLp.width = this.elementSpecs[0].width;
                        adLp.height = this.elementSpecs[0].height;
                        adLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        adLp.setMargins(this.elementSpecs[0].leftMargin, 0, 0, this.elementSpecs[0].bottomMargin);
                        if (needsImageLoad) {
                            loadImage(imgUrl, adLp.width, adLp.height, new AdImageCallback(this));
                        }
                        this.contentLayout.addView(this.adImage, adLp);
                    }
                    this.titleText = ConfigSettings.getString(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43), this.activity);
                    this.subtitle = ConfigSettings.getString(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}), this.activity);
                    String titleConfig = ConfigSettings.getString(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43), this.activity);
                    String delayConfig = ConfigSettings.getString(StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}), this.activity);
                    String fontSizeConfig = ConfigSettings.getString(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}), this.activity);
                    // Integer.parseInt throws NumberFormatException on non-numeric text, which
                    // ends this branch in the outer catch.
                    if (!StringUtils.isBlank(delayConfig)) {
                        this.typingDelay = Integer.parseInt(delayConfig);
                    }
                    // A zero delay, from the setting or from the field, falls back to 400 ms.
                    if (this.typingDelay == 0) {
                        this.typingDelay = 400;
                    }
                    if (titleConfig != null) {
                        loadConfig(titleConfig, 1);
                    }
                    // A missing title setting falls back to a fixed string, so setText never gets
                    // null from this path.
                    if (this.titleText == null) {
                        this.titleText = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43);
                    }
                    if (this.elementSpecs[1] != null) {
                        int fontSize;
                        if (StringUtils.isBlank(fontSizeConfig)) {
                            // Without a font-size setting, half the spec height is used. For
                            // example, height 60 gives 30, and scaled() with scale 1.5 turns that
                            // into 45 px.
                            fontSize = this.elementSpecs[1].height / 2;
                        } else {
                            fontSize = Integer.parseInt(fontSizeConfig);
                        }
                        TextView titleView = new TextView(this.activity);
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        titleView.getPaint().setFakeBoldText(true);
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(fontSize));
                        titleView.setText(this.titleText);
                        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        titleLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        titleLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        titleLp.setMargins(0, 0, 0, this.elementSpecs[1].bottomMargin);
                        this.subtitleText = new TextView(this.activity);
                        this.subtitleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        this.subtitleText.getPaint().setFakeBoldText(true);
                        this.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(fontSize));
                        this.subtitleText.setText(this.subtitle);
                        int textColor = Color.WHITE;
                        // optString returns an empty string for a missing key, so a spec without a
                        // colour keeps white. A bad colour is only logged and also keeps white.
                        if (!StringUtils.isBlank(this.elementSpecs[1].color)) {
                            try {
                                textColor = Color.parseColor(this.elementSpecs[1].color);
                            } catch (Exception e) {
                                AppLogger.error(LOG_TAG, e.getMessage());
                            }
                        }
                        this.subtitleText.setTextColor(textColor);
                        titleView.setTextColor(textColor);
                        RelativeLayout.LayoutParams subtitleLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        subtitleLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        subtitleLp.addRule(RelativeLayout.RIGHT_OF, titleView.getId());
                        subtitleLp.addRule(RelativeLayout.ALIGN_BOTTOM, titleView.getId());
                        // Counts from 0 to subtitle length + 1, repeating with no end. A subtitle
                        // "abc" gives values 0 through 4 over each typingDelay period. It is built
                        // only when no animator is kept, and stopAnimations nulls it so the next
                        // show() builds a fresh one.
                        if (this.typingAnimator == null && !TextUtils.isEmpty(this.subtitle)) {
                            this.typingAnimator = ValueAnimator.ofInt(new int[]{0, this.subtitle.length() + 1}).setDuration(this.typingDelay);
                            this.typingAnimator.setRepeatCount(ValueAnimator.INFINITE);
                            this.typingAnimator.addUpdateListener(new TextUpdateListener(this));
                        }
                        this.contentLayout.addView(titleView, titleLp);
                        this.contentLayout.addView(this.subtitleText, subtitleLp);
                    }
                    String barBackgroundUrl = ConfigSettings.getString(StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}), this.activity);
                    String progressConfig = ConfigSettings.getString(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43), this.activity);
                    String progressValueConfig = ConfigSettings.getString(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}), this.activity);
                    // Slot 2 is the bar background. Its image URL was read before the spec so both
                    // come from the same settings pass.
                    if (!StringUtils.isBlank(progressConfig)) {
                        loadConfig(progressConfig, 2);
                    }
                    // A blank setting falls back to a fixed string. A parse failure is logged and
                    // leaves progress at its previous value (0 on a fresh instance).
                    if (StringUtils.isBlank(progressValueConfig)) {
                        progressValueConfig = StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{});
                    }
                    try {
                        this.progress = Integer.parseInt(progressValueConfig);
                    } catch (Exception e) {
                        AppLogger.error(LOG_TAG, e.getMessage());
                    }
                    imgUrl = ConfigSettings.getString(StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}), this.activity);
                    // imgUrl now holds the progress fill image URL. The spec read here fills slot
                    // 3.
                    if (imgUrl != null) {
                        loadConfig(ConfigSettings.getString(StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}), this.activity), 3);
                    }
                    if (this.elementSpecs[2] != null) {
                        ImageView barBackgroundImage = new ImageView(this.activity);
                        barBackgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        RelativeLayout.LayoutParams barBackgroundLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        barBackgroundLp.width = this.elementSpecs[2].width;
                        barBackgroundLp.height = this.elementSpecs[2].height;
                        barBackgroundLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        barBackgroundLp.setMargins(this.elementSpecs[2].leftMargin, 0, 0, this.elementSpecs[2].bottomMargin);
                        if (needsImageLoad) {
                            loadImage(barBackgroundUrl, barBackgroundLp.width, barBackgroundLp.height, new BarBackgroundCallback(this, barBackgroundImage));
                        }
                        this.contentLayout.addView(barBackgroundImage, barBackgroundLp);
                    }
                    if (this.elementSpecs[3] != null) {
                        this.progressImage = new ImageView(this.activity);
                        this.progressImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        RelativeLayout.LayoutParams progressLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // The fill starts at the current share of the full width: spec width 600
                        // at progress 30 gives 180 px.
                        progressLp.width = (int) ((((double) this.elementSpecs[3].width) / 100.0d) * ((double) this.progress));
                        progressLp.height = this.elementSpecs[3].height;
                        progressLp.setMargins(this.elementSpecs[3].leftMargin, 0, 0, this.elementSpecs[3].bottomMargin);
                        progressLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        if (needsImageLoad) {
                            loadImage(imgUrl, progressLp.width, progressLp.height, new ProgressImageCallback(this));
                        }
                        this.contentLayout.addView(this.progressImage, progressLp);
                    }
                    String percentConfig = ConfigSettings.getString(StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}), this.activity);
                    String percentSizeConfig = ConfigSettings.getString(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}), this.activity);
                    // Slot 4 is the percent label. The label text is the progress number followed
                    // by a fixed suffix, and completeProgress writes the same format.
                    if (percentConfig != null) {
                        loadConfig(percentConfig, 4);
                    }
                    if (this.elementSpecs[4] != null) {
                        RelativeLayout.LayoutParams percentLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        percentLp.width = this.elementSpecs[4].width;
                        percentLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        percentLp.setMargins(this.elementSpecs[4].leftMargin, 0, 0, this.elementSpecs[4].bottomMargin);
                        this.percentText = new TextView(this.activity);
                        this.percentText.setText(this.progress + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}));
                        // The text size comes from the setting when present, otherwise from the
                        // spec height. Either way it is scaled. A non-numeric setting throws into
                        // the outer catch.
                        this.percentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(StringUtils.isBlank(percentSizeConfig) ? this.elementSpecs[4].height : Integer.parseInt(percentSizeConfig)));
                        this.percentText.setGravity(Gravity.CENTER);
                        int percentTextColor = Color.WHITE;
                        if (!StringUtils.isBlank(this.elementSpecs[4].color)) {
                            try {
                                percentTextColor = Color.parseColor(this.elementSpecs[4].color);
                            } catch (Exception e) {
                                AppLogger.error(LOG_TAG, e.getMessage());
                            }
                        }
                        this.percentText.setTextColor(percentTextColor);
                        this.contentLayout.addView(this.percentText, percentLp);
                    }
                } catch (Exception e) {
                    AppLogger.error(LOG_TAG, e.getMessage());
                }
            } else {
                // The placeholder view is created once and reused across show() calls. Its size is
                // 80 dp or 160 dp depending on splashType.
                if (this.placeholderImage == null) {
                    AppLogger.error(LOG_TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}));
                    this.placeholderImage = new ImageView(this.activity);
                }
                // Converts dp to px and rounds by adding 0.5 before truncating. At density 1.33
                // and 160 dp: 212.8 + 0.5 = 213.3, giving 213 px.
                int size = (int) (this.activity.getResources().getDisplayMetrics().density * (StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}).equals(this.splashType) ? 80.0f : 160.0f) + 0.5f);
                RelativeLayout.LayoutParams placeholderLp = new RelativeLayout.LayoutParams(size, size);
                placeholderLp.addRule(RelativeLayout.CENTER_IN_PARENT);
                this.placeholderImage.setLayoutParams(placeholderLp);
                this.contentLayout.addView(this.placeholderImage);
            }
            // If no root layout is returned, the overlay is never attached, but the fade-in and
            // the animations below still start.
            this.rootLayout = checkEx.getRootLayout();
            if (this.rootLayout != null) {
                if (this.active) {
                    AppLogger.info(LOG_TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43));
                    this.rootLayout.addView(this.contentLayout);
                    // The logo sequence runs only when the version matches the fixed value and no
                    // image load was forced. Setting the static flag to true here makes it run at
                    // most once per process. The content is hidden so the black logo container is
                    // all that shows.
                    if (StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}).equalsIgnoreCase(currentVersion) && !needsImageLoad) {
                        needsImageLoad = true;
                        this.contentLayout.setVisibility(View.INVISIBLE);
                        if (this.rootLayout != null) {
                            RelativeLayout.LayoutParams logoLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                            RelativeLayout.LayoutParams logoContainerLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                            this.logoImage = new ImageView(this.activity);
                            this.logoAnimation = new AnimationDrawable();
                            // Frame duration stays 0 when the setting is missing, empty or not a
                            // number.
                            String frameTime = ConfigSettings.getString(StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}));
                            int frameDuration = 0;
                            if (frameTime != null) {
                                try {
                                    if (!"".equals(frameTime)) {
                                        frameDuration = Integer.parseInt(frameTime);
                                    }
                                } catch (Exception e) {
                                    AppLogger.error(LOG_TAG, e.getMessage());
                                }
                            }
                            List<Integer> frameIds = new ArrayList();
                            String frames = ConfigSettings.getString(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}));
                            AppLogger.info(LOG_TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}) + frames);
                            if (!(frames == null || "".equals(frames))) {
                                // Each name from the split setting is resolved with getIdentifier
                                // against this app's package. The drawables are then added in the
                                // same order.
                                for (String frame : frames.split(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}))) {
                                    frameIds.add(Integer.valueOf(this.activity.getResources().getIdentifier(frame, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}), this.activity.getPackageName())));
                                }
                            }
                            for (int i = 0; i < frameIds.size(); i++) {
                                Drawable drawable = this.activity.getResources().getDrawable(frameIds.get(i), null);
                                drawable.setBounds(0, 0, this.logoImage.getWidth(), this.logoImage.getHeight());
                                this.logoAnimation.addFrame(drawable, frameDuration);
                            }
                            AppLogger.info(LOG_TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43) + frameIds.size());
                            this.logoImage.setImageDrawable(this.logoAnimation);
                            // The listener is registered before the view is attached, so it
                            // observes the first layout pass of the logo image.
                            this.logoImage.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutStartListener(this));
                            this.logoContainer = new RelativeLayout(this.activity);

                            this.logoContainer.setBackgroundColor(Color.BLACK);
                            this.logoImage.setScaleType(ImageView.ScaleType.FIT_XY);
                            this.logoContainer.addView(this.logoImage, logoLp);
                            // Added after contentLayout, so the logo container is drawn above the
                            // overlay and covers the whole root.
                            this.rootLayout.addView(this.logoContainer, logoContainerLp);
                        }
                    }
                } else {
                    // In the inactive case the overlay is not attached. Image loading is still
                    // forced for later calls.
                    needsImageLoad = true;
                    AppLogger.info(LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}));
                }
            }
            // The 20 ms fade from fully transparent to opaque, with fillAfter keeping it opaque.
            this.contentLayout.startAnimation(this.fadeInAnimation);
            // For this splash type, the typing animator and the periodic progress updates start,
            // and the return skips the asset frame animation.
            if (StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}).equals(this.splashType)) {
                try {
                    if (this.typingAnimator != null) {
                        this.typingAnimator.start();
                    }
                    postProgressUpdate();
                    return;
                } catch (Exception e) {
                    AppLogger.info(LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}) + e.getMessage());
                    return;
                }
            }
            try {
                // Frames are built only once per instance, from every file in assetDir in the
                // order AssetManager.list returns them. Each frame lasts 30 ms and the animation
                // loops, so 20 files make a 600 ms cycle. Any IOException or decode failure is
                // caught, logged, and the method returns.
                if (this.frameAnimation == null) {
                    this.frameAnimation = new AnimationDrawable();
                    String[] frameFiles = this.activity.getAssets().list(this.assetDir);
                    for (int i = 0; i < frameFiles.length; i++) {
                        InputStream frameStream = this.activity.getAssets().open(this.assetDir + File.separator + frameFiles[i]);
                        Bitmap frameBitmap = BitmapFactory.decodeStream(frameStream);
                        frameStream.close();
                        BitmapDrawable frameDrawable = new BitmapDrawable(frameBitmap);
                        this.frameAnimation.addFrame(frameDrawable, 30);
                    }
                    this.frameAnimation.setOneShot(false);
                    this.placeholderImage.setBackgroundDrawable(this.frameAnimation);
                }
                AppLogger.info(LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}));
                this.frameAnimation.start();
                return;
            } catch (Exception e) {
                AppLogger.info(LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}) + e.getMessage());
                return;
            }
        }

    }

    /**
     * Moves the fill width from fromWidth to toWidth over animDuration (250 ms). For example, 120
     * to 180 px. The animator is built on first use and only when progressImage exists. Without it
     * the call does nothing, and completeProgress later snaps straight to full.
     */
    void animateProgress(int fromWidth, int toWidth) {
        try {
            if (this.progressAnimator == null && this.progressImage != null) {
                this.progressTarget = new ViewSizer();
                this.progressTarget.setView(this.progressImage);
                this.progressAnimator = new ObjectAnimator();
                // ObjectAnimator calls the setter for the named property on the ViewSizer target
                // by reflection, and the target resizes progressImage.
                this.progressAnimator.setTarget(this.progressTarget);
                this.progressAnimator.setPropertyName(StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}));
                this.progressAnimator.setDuration(this.animDuration);
                this.progressAnimator.addUpdateListener(new WidthUpdateListener(this));
            }
            if (this.progressAnimator != null) {
                this.progressAnimator.setIntValues(new int[]{fromWidth, toWidth});
                this.progressAnimator.start();
            }
        } catch (Exception e) {
            AppLogger.error(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Delivers a bitmap to the callback synchronously. First it checks ImageLoader's memory cache.
     * Next it decodes the bytes from checkEx.immArCle and caches the result. Last it reads an
     * asset named after the URL with a prefix removed. When the byte lookup returns null, it only
     * logs and the callback is never called.
     */
    private void loadImage(String url, int maxWidth, int maxHeight, BitmapCallback callback) {
        Bitmap bitmap = ImageLoader.getInstance(this.activity).getFromMemory(url);
        if (bitmap == null) {
            byte[] data = checkEx.immArCle(url);
            if (data != null) {
                // Both size arguments are 0, so the decoder gets no target size from the caller's
                // width and height.
                bitmap = BitmapDecoder.decodeByteArraySampled(data, 0, data.length, 0, 0);
                if (bitmap != null) {
                    ImageLoader.getInstance(this.activity).cacheBitmap(url, bitmap);
                    callback.onBitmapReady(bitmap);
                    AppLogger.info(LOG_TAG, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43) + bitmap.toString());
                    return;
                }
                // Fall back to a bundled asset of the same name
                AssetManager am = this.activity.getAssets();
                try {
                    // replaceFirst treats its first argument as a regex and strips only the first
                    // match. AssetManager.open throws IOException when no such asset exists, which
                    // is logged with no callback.
                    InputStream assetInputStream = am.open(url.replaceFirst(StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}), ""));
                    if (assetInputStream == null) {
                        AppLogger.info(LOG_TAG, url + StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}));
                        return;
                    }
                    bitmap = BitmapFactory.decodeStream(assetInputStream);
                    assetInputStream.close();
                    if (bitmap == null) {
                        AppLogger.info(LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}) + url);
                    }
                    // Runs even when decoding failed, so the callback can receive null.
                    callback.onBitmapReady(bitmap);
                    return;
                } catch (IOException e) {
                    AppLogger.error(LOG_TAG, e.getMessage());
                    return;
                }
            }
            AppLogger.info(LOG_TAG, StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}));
            return;
        }
        callback.onBitmapReady(bitmap);
    }

    /**
     * Parses one element spec and stores it, in pixels, in elementSpecs[index]. An empty string
     * leaves the slot as it was, which is null on first use. Any JSON or parsing failure is
     * logged. Because the slot is assigned before the values are read, a failure midway leaves a
     * partly filled spec rather than null.
     */
    private void loadConfig(String configString, int index) {
        if (!TextUtils.isEmpty(configString)) {
            int h = this.screenHeight;
            int w = this.screenWidth;
            AppLogger.info(LOG_TAG, StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}) + h + StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}) + w);
            try {
                this.config = new JSONObject(configString);
                // The design size comes from a separate settings JSON. A missing key there makes
                // getDouble throw JSONException.
                JSONObject devConfig = new JSONObject(ConfigSettings.getString(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43), this.activity));
                double devWidth = devConfig.getDouble(StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}));
                double devHeight = devConfig.getDouble(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43));
                // Scale from the design size to the actual screen size
                double xScale = ((double) w) / devWidth;
                double yScale = ((double) h) / devHeight;
                this.scale = xScale;
                AppLogger.info(LOG_TAG, index + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43) + this.config + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}) + this.scale);
                this.elementSpecs[index] = new RequestInfo();
                // A spec width of 400 becomes (int)(400 × 1.5) = 600. The cast truncates any
                // fraction.
                this.elementSpecs[index].width = (int) (this.config.getDouble(StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{})) * xScale);
                this.elementSpecs[index].height = (int) (this.config.getDouble(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43)) * yScale);
                this.elementSpecs[index].leftMargin = (int) (this.config.getDouble(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43)) * xScale);
                this.elementSpecs[index].bottomMargin = (int) (this.config.getDouble(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43)) * yScale);
                // optString returns an empty string when the key is absent, and callers treat a
                // blank colour as white.
                this.elementSpecs[index].color = this.config.optString(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 43, new byte[]{}));
                AppLogger.info(LOG_TAG, String.format(Locale.CHINA, StringDecryptor.decryptRandomPrefixed((byte) 43, new byte[]{}, new byte[]{}), new Object[]{Integer.valueOf(this.elementSpecs[index].width), Integer.valueOf(this.elementSpecs[index].height), Integer.valueOf(this.elementSpecs[index].leftMargin), Integer.valueOf(this.elementSpecs[index].bottomMargin)}));
            } catch (Exception e) {
                AppLogger.error(StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 43) + index + e.getMessage());
            }
        }
    }

    // Takes a higher reported value, otherwise advances by a small random step kept below 100
    final void setProgress(int percent) {
        // A higher reported value is taken exactly as given and is not capped, so it can reach 100
        // or more. The random path below can never go past 99.
        if (percent > this.progress) {
            this.progress = percent;
            return;
        }
        // Example: progress 50 and percent 30 add a random 0 to 5, say 3, giving 53. From 98, a
        // step of 4 gives 102, which is clamped to 99.
        this.progress += new Random().nextInt(this.maxJitter + 1);
        if (this.progress >= 100) {
            this.progress = 99;
        }
    }

}
