/*
 * Handles the end of the info text fade-out. The text view leaves infoContainer, then
 * infoContainer and backgroundView leave checkEx.container, in that order.
 */
package galraTo.expConstruct.memberConc;

import android.view.View;
import android.view.animation.Animation;

// Removes the faded info text with its container and background
class InfoTextRemoveListener implements Animation.AnimationListener {
    /**
     * The info text view that is removed from infoContainer when the fade ends.
     */
    final View view;

    InfoTextRemoveListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        checkEx.infoContainer.removeView(this.view);
        checkEx.container.removeView(checkEx.infoContainer);
        checkEx.container.removeView(checkEx.backgroundView);
        // Cleared so the shared field no longer points at a view that has been detached.
        checkEx.backgroundView = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
