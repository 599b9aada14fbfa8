/*
 * Listens to the info text fade-in. The start is forwarded to checkEx.dismissListener; the end
 * sets checkEx.fadeInDone and hands the layout and checkEx.titleView to checkEx.resumeFade.
 */
package galraTo.expConstruct.memberConc;

import android.view.animation.Animation;
import android.widget.FrameLayout;

// Once the info text has faded in, fades it out when the splash may close
class InfoTextAnimationListener implements Animation.AnimationListener {
    /**
     * The container passed on to resumeFade.
     */
    final FrameLayout layout;

    InfoTextAnimationListener(FrameLayout layout) {
        this.layout = layout;
    }

    public void onAnimationEnd(Animation a) {
        checkEx.fadeInDone = true;
        checkEx.resumeFade(layout, checkEx.titleView);
    }

    public void onAnimationRepeat(Animation a) {
    }

    public void onAnimationStart(Animation a) {
        checkEx.dismissListener.onAnimationStarted();
    }
}
