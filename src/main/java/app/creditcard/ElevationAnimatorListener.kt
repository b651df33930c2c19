/*
 * While an animation runs, this sets the fragment's isLoaded flag and flattens the available
 * layout. When the animation ends, it clears the flag and restores 6 dp elevation. Cancel and
 * repeat do nothing.
 */
package app.creditcard

import android.animation.Animator
import app.util.dpToPxFloat

class ElevationAnimatorListener(private val fragment: CreditCardDetailFragment) : Animator.AnimatorListener {

    override fun onAnimationCancel(p0: Animator) {}

    override fun onAnimationEnd(p0: Animator) {
        fragment.isLoaded = false
        fragment.binding.availableLayout.elevation = 6f.dpToPxFloat(fragment.resources)
    }

    override fun onAnimationRepeat(p0: Animator) {}

    override fun onAnimationStart(p0: Animator) {
        fragment.isLoaded = true
        fragment.binding.availableLayout.elevation = 0f.dpToPxFloat(fragment.resources)
    }
}
