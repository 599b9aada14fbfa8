/*
 * Handles double taps on a `ZoomImageView` by toggling between two zoom levels around the tapped
 * point. A tap zooms to the shared medium scale when the view is below it, and otherwise back to
 * the view's minimum scale. The zoom is done by a `ZoomRunnable` posted after 16 ms, and the
 * owner's `zooming` flag is raised.
 */
package galraTo.expConstruct.memberConc.imagezoom;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Taps are consumed but ignored while a zoom is already under way.
        if (owner.zooming) {
            return true;
        }

        float x = e.getX();
        float y = e.getY();

        // Any scale below the medium one, including one only slightly below it, zooms in; at or
        // above it, the view zooms out.
        if (owner.getCurrentScale() < ZoomImageView.mediumScale) {
            float scale = ZoomImageView.mediumScale;
            owner.postDelayed(new ZoomRunnable(owner, scale, x, y), 16);
            owner.zooming = true;
        } else {
            float scale = owner.minScale;
            owner.postDelayed(new ZoomRunnable(owner, scale, x, y), 16);
            owner.zooming = true;
        }

        return true;
    }

    final ZoomImageView owner;

    DoubleTapListener(final ZoomImageView owner) {
        this.owner = owner;
    }
}
