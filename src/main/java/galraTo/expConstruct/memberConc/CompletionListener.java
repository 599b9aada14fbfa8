/*
 * Listener contract for splash progress.
 */
package galraTo.expConstruct.memberConc;

/**
 * Told by the splash overlay when its animation starts, and when there is nothing (more) to show.
 */
public interface CompletionListener {
    void onDone();

    /**
     * Invoked through checkEx.dismissListener from the start callback of each splash animation.
     */
    void onAnimationStarted();
}
