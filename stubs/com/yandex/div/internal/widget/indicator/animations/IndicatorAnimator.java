/* Stand-in for the indicator animator type of a UI library that no registry serves; the app only names the type. */
package com.yandex.div.internal.widget.indicator.animations;

public interface IndicatorAnimator {
}
