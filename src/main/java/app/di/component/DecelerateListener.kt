package app.di.component

import android.view.ViewGroup
import app.ui.callback.AnimatedView
import app.ui.callback.AnimationStartListener
import kotlin.math.abs

/**
 * Start step of the slide-in animation: from the view's current offset back to 0, 200 ms for a
 * full offset (the height plus the bottom margin) and less for a view that is partly in place.
 */
class DecelerateListener(private val animator: AnimatedView) : AnimationStartListener {
    override fun setupSlideAnimation() {
        val view = animator.targetView
        animator.setFloatValues(view.translationY, 0f)
        var height = view.measuredHeight
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { height += it.bottomMargin }
        animator.duration = (abs(view.translationY / height) * 200f).toLong()
    }
}
