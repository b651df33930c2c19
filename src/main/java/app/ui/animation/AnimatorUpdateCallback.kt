package app.ui.animation

import android.animation.ValueAnimator
import app.ui.callback.AnimatedView

/** Moves the [animator]'s target view to the animated vertical offset (the slide-in animation). */
class AnimatorUpdateCallback(private val animator: AnimatedView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        animator.targetView.translationY = animation.animatedValue as Float
    }
}
