package app.ui.helpers

import android.animation.ValueAnimator
import app.ui.callback.AnimatedView
import carbon.widget.ProgressBar

/**
 * Applies the animated value to the [animator]'s target progress bar as its bar width. [kind] 1
 * is the only one its caller passes.
 */
class BarUpdateListener(private val animator: AnimatedView, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animator.progressBar as ProgressBar).barWidth = animation.animatedValue as Float
    }
}
