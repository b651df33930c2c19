package app.ui.callback

import android.animation.ValueAnimator

/** Moves the [animator]'s target view down by the animated value (the hide animation). */
class BindingContainer(private val animator: AnimatedView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        animator.targetView.translationY = animation.animatedValue as Float
    }
}
