package app.ui.callback

/**
 * Start step of the hide animation: from the target view's current alpha down to 0, 200 ms for a
 * fully opaque view and less for one that is already partly faded.
 */
class AnimatorCallback(private val animator: AnimatedView) : AnimationStartListener {
    override fun animateHide() {
        val view = animator.targetView
        animator.setFloatValues(view.alpha, 0f)
        animator.duration = (view.alpha * 200f).toLong()
    }
}
