package app.ui.callback

import android.animation.TimeInterpolator
import android.animation.ValueAnimator

/**
 * Applies the hide animation's value to the [animator]'s target view as its alpha. [interpolator]
 * is the one set on the animator.
 */
class InterpolatorUpdateListener(
    private val animator: AnimatedView,
    val interpolator: TimeInterpolator,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        animator.targetView.alpha = animation.animatedValue as Float
    }
}
