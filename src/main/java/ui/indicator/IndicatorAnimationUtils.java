/*
 * Accepts an indicator animator with a value or a progress, but both methods have empty bodies and
 * leave the animator untouched.
 */
package ui.indicator;

import com.yandex.div.internal.widget.indicator.animations.IndicatorAnimator;

public final class IndicatorAnimationUtils {

    public static void applyAnimatorValue(IndicatorAnimator animator, float value) {
        // No-op
    }

    public static void applyAnimatorProgress(IndicatorAnimator animator, float progress) {
        // No-op
    }
}
