/*
 * Shows an image in a matrix-scaled ImageView that the user can pinch-zoom and drag, keeping a
 * centered square crop area covered. After the first global layout that has a drawable,
 * onGlobalLayout derives the vertical padding from the horizontal one, picks a base scale that
 * fills the crop area and sets the zoom limits. onTouch hands events first to a double-tap gesture
 * detector, then to the scale detector, whose onScale callback scales drawMatrix about the pinch
 * focus, and then pans by the averaged pointer movement. Each scale or pan passes through
 * clampTranslation before setImageMatrix, and getCroppedBitmap renders the view and cuts out the
 * crop area.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import app.resources2.StringDecryptor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import app.util.logging.file.AppLogger;

// for zoom/pan images
public class ZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {
    private static final String logTag = "";
    private boolean firstLayout = true;
    /**
     * Reused buffer for reading drawMatrix in getCurrentScale, so no array is allocated per scale
     * event.
     */
    private final float[] matrixValues = new float[9];
    private Context context;
    /**
     * Static, so every instance shares it and each view's first layout overwrites it with 4 times
     * that view's base scale.
     */
    public static float maxScale = 4f;
    float minScale = 1.0f;
    static float mediumScale = 2;
    private int touchSlop;
    /**
     * Pointer count from the previous touch event; a change means the focus point jumped, so the
     * pan reference is reset.
     */
    private int lastPointerCount;
    private float lastFocusX;
    private int padding;
    private float lastFocusY;
    private int verticalPadding;
    private boolean dragging;
    boolean zooming;

    private ScaleGestureDetector scaleDetector = null;
    /**
     * Single source of truth for the image transform; every change is followed by setImageMatrix
     * so the view shows it.
     */
    final Matrix drawMatrix = new Matrix();

    // for gesture recognition
    private GestureDetector gestureDetector;

    /**
     * Compares the straight-line distance of the move with touchSlop, e.g. dx 3 and dy 4 give 5,
     * which passes for any slop up to 5.
     */
    private boolean isBeyondSlop(float dx, float dy) {
        float deltaRSq = dx*dx+dy*dy;
        int slop = touchSlop;
        return Math.sqrt(deltaRSq) >= slop;
    }

    /**
     * Maps the drawable's intrinsic bounds through drawMatrix to get where the image sits on
     * screen; with no drawable it returns an empty rect at the origin.
     */
    private RectF getDisplayRect() {
        Matrix matrix = drawMatrix;
        final RectF rect = new RectF();
        Drawable d = getDrawable();
        if (null != d) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rect);
        }
        return rect;
    }

    // re-position image or clamp to border
    final void clampTranslation() {
        RectF rect = getDisplayRect();

        // desired location
        float deltaX = 0, deltaY = 0;

        int viewWidth = getWidth();
        int viewHeight = getHeight();
        AppLogger.error(logTag,StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 10) + rect.width() + StringDecryptor.decrypt(new byte[]{}, (byte) 10, new byte[]{}) + (viewWidth - 2 * padding));

        // check for any image white space
        double width = rect.width() + .01;
        // The 0.01 lets a side that equals the crop size, apart from float rounding after scaling,
        // still count as covering it; axes where the image is smaller are left unclamped.
        if (width >= viewWidth - 2 * padding) { // wide image
            // Example: view width 1080, padding 40 and rect.left 60 give deltaX -20, pulling the
            // left edge back to the crop border; the right-edge test runs second and wins if both
            // apply.
            if (rect.left > padding)
                deltaX = -rect.left + padding;
            if (rect.right < viewWidth - padding)
                deltaX = viewWidth - padding - rect.right;
        }

        double height = rect.height()+.01;
        // Same rule vertically, against verticalPadding, so no gap shows inside the crop area once
        // the image covers it.
        if (height >= viewHeight - 2*verticalPadding) { // tall image
            if (rect.top > verticalPadding)
                deltaY = -rect.top + verticalPadding;
            if (rect.bottom < viewHeight - verticalPadding)
                deltaY = viewHeight - verticalPadding - rect.bottom;
        }

        // move
        drawMatrix.postTranslate(deltaX, deltaY);
    }

    /**
     * Must be called before the first layout, because onGlobalLayout derives verticalPadding and
     * the scale limits from it only once.
     */
    public void setImagePadding(int padding) {
        this.padding = padding;
    }
    public ZoomImageView(Context context) {
        this(context, null);
        this.context = context;
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // MATRIX scale type is required for setImageMatrix to control drawing; other types would
        // ignore drawMatrix.
        setScaleType(ImageView.ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new DoubleTapListener(this));
        scaleDetector = new ScaleGestureDetector(context, this);
        setOnTouchListener(this);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true tells the detector to keep delivering onScale for this gesture.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is registered only while attached and removed on detach, so it cannot fire
        // for a detached view.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // Runs the setup once; a missing drawable returns early without clearing the flag, so a
        // later layout retries.
        if (firstLayout) {
            Drawable d = getDrawable();
            if (d == null) {
                return;
            }
            // Makes the crop area a square of side width minus twice the padding, centered
            // vertically; e.g. 1080x1920 with padding 0 gives verticalPadding 420 and a 1080x1080
            // crop.
            verticalPadding = (getHeight() - (getWidth() -padding * 2))/2;
            // Retrieve the screen's dimensions
            DisplayMetrics screenMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(StringDecryptor.deobfuscate((byte) 10, new byte[]{}, new byte[]{}));
            windowManager.getDefaultDisplay().getMetrics(screenMetrics);
            AppLogger.error(StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 10),StringDecryptor.deobfuscate((byte) 10, new byte[]{}, new byte[]{}) + screenMetrics.widthPixels);
            AppLogger.error(StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 10),StringDecryptor.deobfuscate((byte) 10, new byte[]{}, new byte[]{}) + screenMetrics.heightPixels);

            int viewWidth = getWidth();
            int viewHeight = getHeight();
            AppLogger.error(StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 10),StringDecryptor.deobfuscate((byte) 10, new byte[]{}, new byte[]{}) + viewWidth);
            AppLogger.error(StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 10),StringDecryptor.deobfuscate((byte) 10, new byte[]{}, new byte[]{}) + viewHeight);

            int imageWidth = d.getIntrinsicWidth();
            int imageHeight = d.getIntrinsicHeight();
            AppLogger.error(StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 10),StringDecryptor.decrypt(new byte[]{}, (byte) 10, new byte[]{}) + imageWidth);
            AppLogger.error(StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 10),StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 10) + imageHeight);

            AppLogger.error(StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 10),StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 10) + (getWidth() - padding * 2));
            AppLogger.error(StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 10),StringDecryptor.decrypt(new byte[]{}, (byte) 10, new byte[]{}) + (getHeight() - verticalPadding * 2));

            // Calculate the scaling factor to fill the crop area of the view
            float scale = 1.0f;
            // The four cases are exclusive, and each picks the scale that makes the image cover
            // the crop area; if a side equals the crop size exactly, none match and scale stays 1.
            if (imageWidth < (viewWidth - 2 * padding) && imageHeight > (  viewHeight - 2 * verticalPadding)) {
                float widthScale = (viewWidth * 1.0f - padding* 2)/imageWidth;
                scale = widthScale;
                AppLogger.error(StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 10),StringDecryptor.deobfuscate((byte) 10, new byte[]{}, new byte[]{}) + scale);
            }
            if (imageHeight <  (  viewHeight - 2 * verticalPadding)&& imageWidth > (viewWidth - 2 * padding)) {
                float heightScale = (viewHeight * 1.0f - verticalPadding * 2)/imageHeight;
                scale = heightScale;
                AppLogger.error(StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 10),StringDecryptor.decrypt(new byte[]{}, (byte) 10, new byte[]{}) + scale);
            }

            // With a 1080x1080 crop, a 540x800 image gets max(2.0, 1.35) = 2.0, so the narrower
            // side fills the crop and the other overflows.
            if (imageWidth < (viewWidth - padding * 2) && imageHeight < (viewHeight - 2 * verticalPadding)) {
                float heightScale = (viewHeight * 1.0f - verticalPadding * 2)/imageHeight;
                float widthScale = (viewWidth * 1.0f - padding * 2)/imageWidth;
                scale = Math.max(widthScale, heightScale);
                AppLogger.error(StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 10),StringDecryptor.deobfuscate((byte) 10, new byte[]{}, new byte[]{}) + scale);
            }
            if (imageWidth > (viewWidth - padding * 2) && imageHeight > (viewHeight - 2 * verticalPadding)) {
                float heightScale = (viewHeight *1.0f - verticalPadding * 2)/imageHeight;
                float widthScale = (viewWidth *1.0f - padding * 2)/imageWidth;
                scale = Math.max(widthScale, heightScale);
                AppLogger.error(StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 10),StringDecryptor.deobfuscate((byte) 10, new byte[]{}, new byte[]{}) + scale);
            }
            AppLogger.error(StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 10),StringDecryptor.decrypt(new byte[]{}, (byte) 10, new byte[]{}) + scale);

            // The base fill scale becomes the lower limit, so the user can never zoom out past
            // covering the crop.
            minScale = scale;
            mediumScale = 0.8f * scale;
            maxScale = 4f * scale;

            // Centers the unscaled image in the view; the following scale about the view center
            // then keeps it centered.
            int offsetX = (viewWidth - imageWidth) / 2;
            int offsetY = (viewHeight - imageHeight) / 2;

            drawMatrix.postTranslate(offsetX, offsetY);
            drawMatrix.postScale(scale,scale,viewWidth/2,viewHeight/2);
            setImageMatrix(drawMatrix);

            firstLayout = false;
        }
    }


    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Get the current scale factor from the Matrix
        float currentScale = getCurrentScale();

        // Get the scale factor from the ScaleGestureDetector
        float scaleFactor = detector.getScaleFactor();

        // With no drawable there is nothing to scale, but true is still returned so the gesture
        // continues.
        if (getDrawable() == null) {
            return true;
        }

        // Only acts when the pinch moves toward an allowed limit, so gestures at a limit are
        // ignored.
        if ((currentScale < maxScale && scaleFactor > 1.0f) || (currentScale > minScale && scaleFactor < 1.0f)) {
            // Caps the factor so the result lands exactly on a limit, e.g. current 1.9, max 2.0
            // and factor 1.1 give 2/1.9 ≈ 1.053.
            if (scaleFactor * currentScale < minScale) {
                scaleFactor = minScale / currentScale;
            }
            if (scaleFactor * currentScale > maxScale) {
                scaleFactor = maxScale / currentScale;
            }

            // Set the scale factor to the Matrix
            drawMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            // Scaling about the focus can expose a border inside the crop, so the translation is
            // corrected before the matrix is applied.
            clampTranslation();
            setImageMatrix(drawMatrix);
        }
        return true;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A consumed double-tap stops processing here, so that event neither scales nor pans.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        scaleDetector.onTouchEvent(event);
        int pointerCount = event.getPointerCount();
        float focusX = 0;
        float focusY = 0;
        // Panning follows the average of all pointers, so two-finger pinches also move the image
        // smoothly.
        for (int i = 0; i < pointerCount; i++) {
            focusX += event.getX(i);
            focusY += event.getY(i);
        }
        focusX /= pointerCount;
        focusY /= pointerCount;
        // When a finger is added or lifted, the average jumps, so the reference is reset and
        // dragging must pass the slop again.
        if (pointerCount != lastPointerCount) {
            dragging = false;
            lastFocusX = focusX;
            lastFocusY = focusY;
        }
        lastPointerCount = pointerCount;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = focusX - lastFocusX;
                float dy = focusY - lastFocusY;
                if (!dragging) {
                    dragging = isBeyondSlop(dx, dy);
                }
                if (dragging) {
                    if (getDrawable() != null) {
                        RectF rect = getDisplayRect();
                        // If the image fits inside the crop on an axis, movement on that axis is
                        // dropped.
                        if (rect.width() <= (getWidth() - 2 * padding)) {
                            dx = 0;
                        }
                        if (rect.height() <= (getHeight() - 2 * verticalPadding)) {
                            dy = 0;
                        }
                        drawMatrix.postTranslate(dx, dy);
                        clampTranslation();
                        setImageMatrix(drawMatrix);
                    }
                }
                // The reference updates even when not yet dragging, so slop is measured per event
                // rather than from the touch start.
                lastFocusX = focusX;
                lastFocusY = focusY;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Zero forces the next gesture's first event to reset the pan reference.
                lastPointerCount = 0;
                break;
        }
        return true;
    }

    public Bitmap getCroppedBitmap() {
        // Draws the whole view, including the current matrix, into an offscreen bitmap.
        Bitmap bmp = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bmp);
        this.draw(canvas);

        // Cuts a square of side width minus twice the padding, starting at the padding offsets,
        // which matches the crop area set up in onGlobalLayout.
        return Bitmap.createBitmap(bmp, padding, verticalPadding, this.getWidth() - 2 * padding, getWidth() - 2*padding);
    }

    public final float getCurrentScale() {
        drawMatrix.getValues(matrixValues);
        // Only uniform scales and translations are applied to drawMatrix, so the X scale entry
        // equals the zoom level.
        return matrixValues[Matrix.MSCALE_X];
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

}
