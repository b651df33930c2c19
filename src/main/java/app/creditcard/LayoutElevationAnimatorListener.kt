/*
 * Drops the balance layout's elevation to 0 dp when an animation starts and restores 6 dp when it
 * ends; cancel and repeat events are ignored.
 */
package app.creditcard

import android.animation.Animator
import app.util.dpToPxFloat

class LayoutElevationAnimatorListener(private val fragment: CreditCardDetailFragment) : Animator.AnimatorListener {

    override fun onAnimationCancel(p0: Animator) {}

    override fun onAnimationEnd(p0: Animator) {
        fragment.binding.balanceLayout.elevation = 6f.dpToPxFloat(fragment.resources)
    }

    override fun onAnimationRepeat(p0: Animator) {}

    override fun onAnimationStart(p0: Animator) {
        fragment.binding.balanceLayout.elevation = 0f.dpToPxFloat(fragment.resources)
    }
}
