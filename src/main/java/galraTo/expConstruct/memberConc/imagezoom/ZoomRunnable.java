/*
 * Zooms a ZoomImageView toward a target scale by scaling its matrix around a focus point once per
 * run and posting itself again every 16 ms. When the target is reached or passed, it corrects to
 * the exact target and clears the view's zooming flag.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import android.graphics.Matrix;

class ZoomRunnable implements Runnable {
    static final float ZOOM_OUT_STEP = 0.93f;
    static final float ZOOM_IN_STEP = 1.07f;
    final ZoomImageView image;
    private float targetScale;
    private float pivotX;
    private float pivotY;
    private float stepScale;

    public ZoomRunnable(ZoomImageView image, float targetScale, float focusX, float focusY) {
        this.image = image;
        this.targetScale = targetScale;
        this.pivotX = focusX;
        this.pivotY = focusY;
        // The direction is fixed here: 7% larger per step when the current scale is below the
        // target, otherwise 7% smaller; an equal scale counts as zooming out.
        if (image.getCurrentScale() < this.targetScale) {
            stepScale = ZOOM_IN_STEP;
        } else {
            stepScale = ZOOM_OUT_STEP;
        }
    }

    // Scales one step per frame until the target scale is reached, then snaps to it exactly
    @Override
    public void run() {
        Matrix matrix = image.drawMatrix;
        matrix.postScale(stepScale, stepScale, pivotX, pivotY);
        image.clampTranslation();
        image.setImageMatrix(image.drawMatrix);

        float currentScale = image.getCurrentScale();
        if ((stepScale > 1f && currentScale < targetScale) || (stepScale < 1f && targetScale < currentScale)) {
            image.postDelayed(this, 16);
        } else {
            // The last step usually goes past the target, so this ratio corrects it: a current
            // scale of 2.1 with target 2.0 gives 2.0 / 2.1, about 0.952.
            float deltaScale = targetScale / currentScale;
            image.drawMatrix.postScale(deltaScale, deltaScale, pivotX, pivotY);
            image.clampTranslation();
            image.setImageMatrix(image.drawMatrix);
            image.zooming = false;
        }
    }
}
