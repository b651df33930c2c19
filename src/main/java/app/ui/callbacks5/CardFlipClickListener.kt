/*
 * Handles a click in one of two ways, chosen by kind. Kind 0 recolors the UitfFragment's link text
 * and calls showTncDisagree. Any other kind flips a CreditCardDetailFragment's card between its
 * available and balance layouts. Two animator sets are inflated, and each gets a listener built on
 * the fragment. Which set is aimed at which layout depends on isFlipped. Both sets are started and
 * isFlipped is toggled.
 */
package app.ui.callbacks5

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.View
import app.creditcard.CreditCardDetailFragment
import app.creditcard.ElevationAnimatorListener
import app.creditcard.LayoutElevationAnimatorListener
import app.ui3.ReplaceableFragment

class CardFlipClickListener(
    val target: ReplaceableFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val owner = target as UitfFragment
                owner.binding.linkText.setTextColor(owner.requireContext().getColor(2131100069))
                owner.showTncDisagree()
            }
            else -> {
                // The cast throws ClassCastException if the target is not a
                // CreditCardDetailFragment, so any kind other than 0 needs that fragment type.
                val owner = target as CreditCardDetailFragment
                val oAnim = AnimatorInflater.loadAnimator(owner.requireContext(), 2130837514) as AnimatorSet
                val iAnim = AnimatorInflater.loadAnimator(owner.requireContext(), 2130837504) as AnimatorSet
                // Each animator set gets its own listener type, and both listeners are built on
                // the same fragment.
                oAnim.addListener(ElevationAnimatorListener(owner))
                iAnim.addListener(LayoutElevationAnimatorListener(owner))
                val scale = owner.requireContext().resources.displayMetrics.density
                val binding = owner.binding
                // Camera distance is density times 8000, so on a density-2.0 screen both layouts
                // get 16000. The value is set on both layouts before any animation starts.
                val distance = scale * 8000
                binding.availableLayout.setCameraDistance(distance)
                binding.balanceLayout.setCameraDistance(distance)
                // No flip happens while isLoaded is set (a flip is still animating). isFlipped
                // changes only when the animations start.
                if (!owner.isLoaded) {
                    // The two branches swap which layout each animator set targets, so successive
                    // clicks alternate direction. The start order differs between the branches,
                    // but both sets start within the same click.
                    if (owner.isFlipped) {
                        oAnim.setTarget(binding.availableLayout)
                        iAnim.setTarget(binding.balanceLayout)
                        oAnim.start()
                        iAnim.start()
                        owner.isFlipped = false
                    } else {
                        oAnim.setTarget(binding.balanceLayout)
                        iAnim.setTarget(binding.availableLayout)
                        iAnim.start()
                        oAnim.start()
                        owner.isFlipped = true
                    }
                }
            }
        }
    }
}
